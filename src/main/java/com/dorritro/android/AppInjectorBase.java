package com.dorritro.android;

import com.dorritro.android.ui.base.StreamingActivityInjector;
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistoryInjector;

import dagger.hilt.android.internal.managers.f_2;

/**
 * The activity bases cast their component to their own injector interface. Dropping an interface
 * from this list makes that activity's cast fail at runtime.
 */
public abstract class AppInjectorBase implements AccessDeniedActivityInjector, ActivityMainInjector, ActivityScanQRCodeInjector, StreamingActivityInjector, com.dorritro.android.ui.futures.chartfullscreen.ChartFullScreenFuturesActivityInjector, com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotActivityInjector, ActivityTransactionHistoryInjector, tg.a_2, xg.a_2.a_3, f_2.a_2, ah.a_2 {
}
