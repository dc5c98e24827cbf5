package com.dorritro.android.ui.futures.chartfullscreen;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import com.dorritro.android.ui.base.BaseStreamingActivity;

/**
 * Both constructors register a listener, and both calls reach this override of inject(); injected2
 * makes the second one a no-op.
 */
public abstract class Hilt_ChartFullScreenFuturesActivity extends BaseStreamingActivity {
  // Make sure we only try to initialize components once.
  private boolean injected2 = false;

  Hilt_ChartFullScreenFuturesActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    // Registered in the constructor so that injection runs as soon as a context is available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected2) {
      // This flag is separate from the base class's private injected flag, so the two guards are
      // independent.
      injected2 = true;
      ((ChartFullScreenFuturesActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChartFullScreenFuturesActivity((ChartFullScreenFuturesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
