package app.ui.jalribex;

import keys.EncodedStringSource;
import keys.KeyUtils;

public final class SelectJalriBexViewModelKey implements EncodedStringSource {
  /**
   * Key comes from the view model's fully qualified class name.
   */
  public static String getKey() {
    return KeyUtils.toKey(SelectJalriBexViewModelNames.getViewModelClassName());
  }
}
