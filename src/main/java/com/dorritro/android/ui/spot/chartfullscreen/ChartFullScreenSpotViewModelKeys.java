/*
 * Provides the view model key string taken from ChartFullScreenSpotViewModelName, passed through
 * Dagger's not-null check for provided values.
 */
package com.dorritro.android.ui.spot.chartfullscreen;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ChartFullScreenSpotViewModelKeys implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ChartFullScreenSpotViewModelName.viewModelName());
  }
}
