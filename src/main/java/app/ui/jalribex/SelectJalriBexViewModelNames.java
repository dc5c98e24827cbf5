/*
 * Returns the fully qualified class name of the select-asset view model as a constant.
 */
package app.ui.jalribex;

public final class SelectJalriBexViewModelNames {
	public static String getViewModelClassName() {
		return "com.dorritro.android.ui.wallet.deposit.selectasset.SelectJalriBexViewModel";
	}
}
