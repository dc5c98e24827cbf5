/*
 * Declares the single injection method used for an AdjustLeverageDialog.
 */
package app.leverage;

import com.dorritro.android.ui.futures.createorder.dialog.adjustleverage.AdjustLeverageDialog;

public interface AdjustLeverageDialogEntryPoint {
  void injectDialog(AdjustLeverageDialog dialog);
}
