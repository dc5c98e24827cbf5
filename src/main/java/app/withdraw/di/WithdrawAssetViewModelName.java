/*
 * Returns the fully qualified class name used as the view model key.
 */
package app.withdraw.di;

public final class WithdrawAssetViewModelName {
  public static String viewModelName() {
    return "com.dorritro.android.ui.wallet.withdraw.withdrawasset.WithdrawAssetViewModel";
  }
}
