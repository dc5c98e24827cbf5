package ui.adjustmargin;

import bh.b_2;
import bh.c_2;

public final class AdjustMarginModeViewModelKeyProvider implements c_2 {
  /**
   * Key derived from the associated ViewModel's class name.
   */
  public static String getKey() {
    // Always derived from AdjustMarginModeViewModelKey.viewModelName(), so the two cannot drift
    // apart.
    return b_2.d(AdjustMarginModeViewModelKey.viewModelName());
  }
}
