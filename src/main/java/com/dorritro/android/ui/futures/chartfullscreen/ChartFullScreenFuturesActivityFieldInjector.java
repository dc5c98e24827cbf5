package com.dorritro.android.ui.futures.chartfullscreen;

import app.network.a_2;

public final class ChartFullScreenFuturesActivityFieldInjector {
  /**
   * Assigns networkMonitor directly, so that field must stay visible within this package.
   */
  public static void inject(ChartFullScreenFuturesActivity activity, a_2 networkMonitor) {
    activity.networkMonitor = networkMonitor;
  }
}
