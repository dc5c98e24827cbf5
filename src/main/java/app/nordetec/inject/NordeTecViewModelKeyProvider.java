/*
 * Supplies the view-model class name as a binding key, and fails if the name is null.
 */
package app.nordetec.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NordeTecViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(NordeTecViewModelName.getViewModelClassName());
  }
}
