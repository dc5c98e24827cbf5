/*
 * Supplies the dialog's view-model class name as a key, and fails if the name is null.
 */
package app.meltario.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MeltaRioViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MeltaRioViewModelName.getViewModelClassName());
  }
}
