/*
 * Returns the fully qualified class name of the reverse-position confirmation view model.
 */
package app.hilt.reverseposition;

public final class ReversePositionConfirmViewModelName {
    public static String getViewModelClassName() {
        return "com.dorritro.android.ui.futures.createorder.dialog.reverse.ReversePositionConfirmViewModel";
    }
}
