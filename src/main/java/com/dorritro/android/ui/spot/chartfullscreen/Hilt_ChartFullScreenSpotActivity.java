package com.dorritro.android.ui.spot.chartfullscreen;

import android.content.Context;

import com.dorritro.android.ui.base.BaseStreamingActivity;

import app.context.b_2;

public abstract class Hilt_ChartFullScreenSpotActivity extends BaseStreamingActivity  {
    private boolean injected = false;

    /**
     * Registered in the constructor so injection runs once the context becomes available.
     */
    Hilt_ChartFullScreenSpotActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The guard keeps injection to a single run even if inject() is called again.
        if (!injected) {
            injected = true;
            ((ChartFullScreenSpotActivityInjector) ((ah.c_2) ah.e_2.a(this)).s())
                    .injectChartFullScreenSpotActivity((ChartFullScreenSpotActivity) ah.e_2.a(this));
        }
    }
}
