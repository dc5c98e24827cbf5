package com.dorritro.android.ui.spot.chartfullscreen;

import bh.b_2;
import bh.c_2;

public final class ChartFullScreenSpotViewModelKeys implements c_2 {
  public static String viewModelKey() {
    // Built from the name string, so the key follows any rename there.
    return b_2.d(ChartFullScreenSpotViewModelName.viewModelName());
  }
}
