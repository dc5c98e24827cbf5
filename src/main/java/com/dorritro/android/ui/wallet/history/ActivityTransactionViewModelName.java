/*
 * Returns the fixed, fully qualified view model class name handed out as the key.
 */
package com.dorritro.android.ui.wallet.history;

public final class ActivityTransactionViewModelName {
  public static String viewModelName() {
    return "com.dorritro.android.ui.wallet.history.ActivityTransactionViewModel";
  }
}
