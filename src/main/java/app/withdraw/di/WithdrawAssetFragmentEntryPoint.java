/*
 * Declares the injection method used for a WithdrawAssetFragment.
 */
package app.withdraw.di;

import com.dorritro.android.ui.wallet.withdraw.withdrawasset.WithdrawAssetFragment;

public interface WithdrawAssetFragmentEntryPoint {
  void injectFragment(WithdrawAssetFragment fragment);
}
