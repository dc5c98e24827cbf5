/*
 * Returns the fixed, fully qualified view model class name that the key provider hands out.
 */
package com.dorritro.android.ui.spot.chartfullscreen;

public final class ChartFullScreenSpotViewModelName {
  public static String viewModelName() {
    return "com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotViewModel";
  }
}
