/*
 * Returns the fully qualified class name of the phone change view model as a constant.
 */
package app.ui.changephone;

public final class PhoneVerifyChangeViewModelNames {
	public static String getViewModelClassName() {
		return "com.dorritro.android.ui.security.changephone.change.PhoneVerifyChangeViewModel";
	}
}
