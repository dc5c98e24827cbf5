package com.dorritro.android;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import com.dorritro.android.ui.base.StreamingActivityInjector;
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistoryInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity bases cast their component to their own injector interface. Dropping an interface
 * from this list makes that activity's cast fail at runtime.
 */
public abstract class AppInjectorBase implements AccessDeniedActivityInjector, ActivityMainInjector, ActivityScanQRCodeInjector, StreamingActivityInjector, com.dorritro.android.ui.futures.chartfullscreen.ChartFullScreenFuturesActivityInjector, com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotActivityInjector, ActivityTransactionHistoryInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
