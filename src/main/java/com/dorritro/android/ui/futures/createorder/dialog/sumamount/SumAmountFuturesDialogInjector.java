package com.dorritro.android.ui.futures.createorder.dialog.sumamount;


/**
 * The cast target for generatedComponent() in Hilt_SumAmountFuturesDialog; the cast fails if that object does not
 * implement this.
 */
public interface SumAmountFuturesDialogInjector {
  void injectSumAmountFuturesDialog(SumAmountFuturesDialog sumAmountFuturesDialog);
}
