/*
 * Injection entry point that the fragment base casts its generated component to.
 */
package app.diff;

import com.dorritro.android.ui.wallet.assetdetails.AssetDetailsFragment;

public interface AssetDetailsFragmentInjector {
    void injectAssetDetailsFragment(AssetDetailsFragment assetDetailsFragment);
}
