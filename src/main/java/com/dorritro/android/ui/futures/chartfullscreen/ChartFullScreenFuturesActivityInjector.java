package com.dorritro.android.ui.futures.chartfullscreen;


/**
 * The cast target for generatedComponent() in inject(); a ClassCastException follows if the object does not
 * implement this.
 */
public interface ChartFullScreenFuturesActivityInjector {
  void injectChartFullScreenFuturesActivity(ChartFullScreenFuturesActivity chartFullScreenFuturesActivity);
}
