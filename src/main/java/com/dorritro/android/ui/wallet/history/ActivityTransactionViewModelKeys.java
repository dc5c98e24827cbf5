/*
 * Provides the view model key string taken from ActivityTransactionViewModelName, passed through
 * Dagger's not-null check for provided values.
 */
package com.dorritro.android.ui.wallet.history;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ActivityTransactionViewModelKeys implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ActivityTransactionViewModelName.viewModelName());
  }
}
