package com.dorritro.android.ui.futures.createorder.dialog.futuresquiz;


/**
 * The cast target for generatedComponent() in Hilt_FuturesQuizDialog; the cast fails if that object does not
 * implement this.
 */
public interface FuturesQuizDialogInjector {
  void injectFuturesQuizDialog(FuturesQuizDialog futuresQuizDialog);
}
