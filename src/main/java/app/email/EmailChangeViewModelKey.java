package app.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key built from the view model's class name.
 */
public abstract class EmailChangeViewModelKey implements Factory<String> {
  /**
   * Derived from the class name, so renaming the class changes the key.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(EmailChangeViewModelClassName.getClassName());
  }
}
