package com.dorritro.android.ui.spot.createorder.dialog.orderbooktype;


/**
 * The object from generatedComponent() is cast to this to inject the dialog.
 */
public interface OrderBookTypeSpotDialogInjector {
  void injectOrderBookTypeSpotDialog(OrderBookTypeSpotDialog orderBookTypeSpotDialog);
}
