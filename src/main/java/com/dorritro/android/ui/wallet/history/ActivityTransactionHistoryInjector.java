package com.dorritro.android.ui.wallet.history;

/**
 * The object from s() is cast to this to inject the activity.
 */
public interface ActivityTransactionHistoryInjector {
  void injectActivityTransactionHistory(ActivityTransactionHistory activityTransactionHistory);
}
