package com.dorritro.android.ui.wallet.transfer.selectwallettype;


/**
 * The object from generatedComponent() is cast to this to inject the dialog.
 */
public interface SelectWalletTypeDialogInjector {
  void injectSelectWalletTypeDialog(SelectWalletTypeDialog selectWalletTypeDialog);
}
