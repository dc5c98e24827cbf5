package jalribex;

import keys.EncodedStringSource;
import keys.KeyUtils;

/**
 * Key built from the view model's class name.
 */
public final class JalriBexViewModelKey implements EncodedStringSource {
  /**
   * Derived from the class name, so renaming the class changes the key.
   */
  public static String getKey() {
    return KeyUtils.toKey(JalriBexViewModelClassName.getClassName());
  }
}
