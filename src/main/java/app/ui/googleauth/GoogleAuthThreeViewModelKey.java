package app.ui.googleauth;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class GoogleAuthThreeViewModelKey implements Factory<String> {
  /**
   * Derived by Preconditions.checkNotNullFromProvides from the class-name string, not from a class reference.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(GoogleAuthThreeViewModelClass.className());
  }
}
