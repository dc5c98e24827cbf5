/*
 * Returns the fully qualified class name of ChartFullScreenFuturesViewModel as a fixed string.
 */
package com.dorritro.android.ui.futures.chartfullscreen;

public final class ChartFullScreenFuturesViewModelName {
  public static String viewModelClassName() {
  return "com.dorritro.android.ui.futures.chartfullscreen.ChartFullScreenFuturesViewModel";
}
}
