package app.ui.changephone;

import keys.EncodedStringSource;
import keys.KeyUtils;

public final class PhoneVerifyChangeViewModelKey implements EncodedStringSource {
  /**
   * Key comes from the view model's fully qualified class name.
   */
  public static String getKey() {
    return KeyUtils.toKey(PhoneVerifyChangeViewModelNames.getViewModelClassName());
  }
}
