/*
 * Injects the activity's dependencies once, as soon as a context becomes available. The
 * constructor registers a context listener that calls inject(), and the injected flag turns every
 * later call into a no-op. inject() casts the activity to GeneratedComponentManager and its
 * component to ChartFullScreenSpotActivityInjector, so both casts must hold at runtime or a
 * ClassCastException is thrown.
 */
package com.dorritro.android.ui.spot.chartfullscreen;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import com.dorritro.android.ui.base.BaseStreamingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ChartFullScreenSpotActivity extends BaseStreamingActivity  {
    private boolean injected = false;

    Hilt_ChartFullScreenSpotActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ChartFullScreenSpotActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectChartFullScreenSpotActivity((ChartFullScreenSpotActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
