package com.dorritro.android.ui.futures.createorder.dialog.orderbooktype;


/**
 * The cast target for generatedComponent() in Hilt_OrderBookTypeFuturesDialog; the cast fails if that object does
 * not implement this.
 */
public interface OrderBookTypeFuturesDialogInjector {
  void injectOrderBookTypeFuturesDialog(OrderBookTypeFuturesDialog orderBookTypeDialog);
}
