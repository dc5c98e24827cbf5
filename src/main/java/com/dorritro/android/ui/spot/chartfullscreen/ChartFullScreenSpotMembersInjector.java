/*
 * Writes the given NetworkMonitor into the activity's networkMonitor field, so injection can set
 * it from outside the activity.
 */
package com.dorritro.android.ui.spot.chartfullscreen;

import app.network.NetworkMonitor;

public final class ChartFullScreenSpotMembersInjector {
  public static void injectActivityField(ChartFullScreenSpotActivity instance,
      NetworkMonitor activityField) {
    instance.networkMonitor = activityField;
  }
}
