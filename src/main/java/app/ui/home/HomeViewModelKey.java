package app.ui.home;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class HomeViewModelKey implements Factory<String> {
  /**
   * Derived by Preconditions.checkNotNullFromProvides from the class-name string, not from a class reference.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelClass.className());
  }
}
