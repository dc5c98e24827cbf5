/*
 * Supplies the key string for FuturesQuizViewModel, taken from FuturesQuizViewModelName and passed
 * through Dagger's not-null check for provided values.
 */
package com.dorritro.android.ui.futures.createorder.dialog.futuresquiz;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Static key value for {@link FuturesQuizViewModel}
 */
public abstract class FuturesQuizViewModelKey implements Factory<String> {
  public static String viewModelKey() {
  return Preconditions.checkNotNullFromProvides(FuturesQuizViewModelName.viewModelClassName());
}
}
