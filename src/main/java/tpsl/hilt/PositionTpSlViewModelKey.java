/*
 * Provides the TP/SL view model's class name as a key, rejecting null.
 */
package tpsl.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PositionTpSlViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PositionTpSlViewModelName.getViewModelName());
  }
}
