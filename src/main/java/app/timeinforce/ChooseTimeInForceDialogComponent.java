/*
 * Member-injection hook called by HiltChooseTimeInForceDialogBase.inject on the dialog's generated
 * component.
 */
package app.timeinforce;

import com.dorritro.android.ui.futures.createorder.dialog.timeinforce.ChooseTimeInForceDialog;

public interface ChooseTimeInForceDialogComponent {
  void injectChooseTimeInForceDialog(ChooseTimeInForceDialog chooseTimeInForceDialog);
}
