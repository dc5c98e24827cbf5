/*
 * Injection method the dialog base calls on its generated component.
 */
package app.hilt.reverseposition;

import com.dorritro.android.ui.futures.createorder.dialog.reverse.ReversePositionConfirmDialog;

public interface ReversePositionConfirmDialogInjector {
    void injectReversePositionConfirmDialog(ReversePositionConfirmDialog reversePositionConfirmDialog);
}
