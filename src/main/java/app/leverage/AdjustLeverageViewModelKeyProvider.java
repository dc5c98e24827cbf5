/*
 * Provides the adjust-leverage view model's class name as a string key, rejecting null through
 * checkNotNullFromProvides.
 */
package app.leverage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AdjustLeverageViewModelKeyProvider implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(AdjustLeverageViewModelName.viewModelName());
  }
}
