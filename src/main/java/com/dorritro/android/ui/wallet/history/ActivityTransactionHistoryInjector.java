package com.dorritro.android.ui.wallet.history;


/**
 * The object from generatedComponent() is cast to this to inject the activity.
 */
public interface ActivityTransactionHistoryInjector {
  void injectActivityTransactionHistory(ActivityTransactionHistory activityTransactionHistory);
}
