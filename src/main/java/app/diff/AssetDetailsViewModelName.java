/*
 * Returns the fully qualified asset details view model class name.
 */
package app.diff;

public final class AssetDetailsViewModelName {
    public static String getViewModelClassName() {
        return "com.dorritro.android.ui.wallet.assetdetails.AssetDetailsViewModel";
    }
}
