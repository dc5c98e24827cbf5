/*
 * Dagger factory returning the view model class name as a key; checkNotNullFromProvides rejects
 * null.
 */
package app.ui.jalribex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SelectJalriBexViewModelKey implements Factory<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(SelectJalriBexViewModelNames.getViewModelClassName());
  }
}
