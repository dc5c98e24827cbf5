package com.dorritro.android.ui.spot.createorder.dialog.sumamount;


/**
 * The object from generatedComponent() is cast to this to inject the dialog.
 */
public interface SumAmountSpotDialogInjector {
  void injectSumAmountSpotDialog(SumAmountSpotDialog sumAmountSpotDialog);
}
