package app.share.pnl;

public final class ShareClosePnlViewModelClassName {
    /** Returns the binary name of the view model class. */
    public static String getViewModelClassName() {
        // This literal must match the view model's fully qualified binary name exactly.
        return "com.dorritro.android.ui.futures.history.dialog.ShareClosePnlViewModel";
    }
}
