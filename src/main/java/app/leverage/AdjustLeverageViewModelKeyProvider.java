package app.leverage;

import bh.b_2;
import bh.c_2;

public final class AdjustLeverageViewModelKeyProvider implements c_2 {
  /**
   * Computes the key anew on every call from the view model name.
   */
  public static String viewModelKey() {
    return b_2.d(AdjustLeverageViewModelName.viewModelName());
  }
}
