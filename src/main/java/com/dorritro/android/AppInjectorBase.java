package com.dorritro.android;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity bases cast their component to their own injector interface. Dropping an interface
 * from this list makes that activity's cast fail at runtime; the activities still outside the build
 * have theirs added when they enter it.
 */
public abstract class AppInjectorBase implements com.dorritro.android.AccessDeniedActivityInjector,
        com.dorritro.android.ActivityMainInjector, com.dorritro.android.ActivityScanQRCodeInjector,
        com.dorritro.android.ui.base.StreamingActivityInjector,
        com.dorritro.android.ui.futures.chartfullscreen.ChartFullScreenFuturesActivityInjector,
        com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotActivityInjector,
        com.dorritro.android.ui.wallet.history.ActivityTransactionHistoryInjector, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
