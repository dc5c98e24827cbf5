/*
 * Provides the ChartFullScreenFuturesViewModel key: the class name from
 * ChartFullScreenFuturesViewModelName, passed through Dagger's not-null check before it is
 * returned.
 */
package com.dorritro.android.ui.futures.chartfullscreen;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Static key value for {@link ChartFullScreenFuturesViewModel}
 */
public abstract class ChartFullScreenFuturesViewModelKey implements Factory<String> {
  public static String viewModelKey() {
  return Preconditions.checkNotNullFromProvides(ChartFullScreenFuturesViewModelName.viewModelClassName());
}
}
