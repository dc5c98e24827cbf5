package fenterio;

import com.dorritro.android.ui.futures.createorder.dialog.fenterio.ShareTradeSignalDialog;

/**
 * The component from generatedComponent() is cast to this to inject the dialog.
 */
public interface ShareTradeSignalDialogEntryPoint {
    void injectShareTradeSignalDialog(ShareTradeSignalDialog fragment);
}
