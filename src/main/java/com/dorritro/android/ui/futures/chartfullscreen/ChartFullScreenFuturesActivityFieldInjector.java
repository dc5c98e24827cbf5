/*
 * Assigns the given NetworkMonitor straight to the activity's networkMonitor field, with no null
 * check.
 */
package com.dorritro.android.ui.futures.chartfullscreen;

import app.network.NetworkMonitor;

public final class ChartFullScreenFuturesActivityFieldInjector {
  public static void inject(ChartFullScreenFuturesActivity activity, NetworkMonitor networkMonitor) {
    activity.networkMonitor = networkMonitor;
  }
}
