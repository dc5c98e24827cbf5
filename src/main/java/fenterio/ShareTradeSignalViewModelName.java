/*
 * Holds the fully qualified ShareTradeSignal ViewModel class name, returned as a constant string.
 */
package fenterio;

public final class ShareTradeSignalViewModelName {
    public static String getClassName() {
        return "com.dorritro.android.ui.futures.createorder.dialog.fenterio.ShareTradeSignalViewModel";
    }
}
