package com.dorritro.android.ui.spot.chartfullscreen;


/**
 * The object from generatedComponent() is cast to this to inject the activity.
 */
public interface ChartFullScreenSpotActivityInjector {
  void injectChartFullScreenSpotActivity(ChartFullScreenSpotActivity chartFullScreenSpotActivity);
}
