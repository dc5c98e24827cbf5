package com.dorritro.android.ui.futures.chartfullscreen;

import bh.b_2;
import bh.c_2;

/**
 * Static key value for {@link ChartFullScreenFuturesViewModel}
 */
public final class ChartFullScreenFuturesViewModelKey implements c_2 {
  /**
   * Derived from the class name string, so renaming or moving the view model changes this key.
   */
  public static String viewModelKey() {
  return b_2.d(ChartFullScreenFuturesViewModelName.viewModelClassName());
}
}
