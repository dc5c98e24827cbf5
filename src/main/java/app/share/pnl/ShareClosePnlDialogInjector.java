/*
 * Injection entry point that ShareClosePnlDialogBase expects its generated component to implement.
 */
package app.share.pnl;

import com.dorritro.android.ui.futures.history.dialog.ShareClosePnlDialog;

public interface ShareClosePnlDialogInjector {
    void injectDialog(ShareClosePnlDialog dialog);
}
