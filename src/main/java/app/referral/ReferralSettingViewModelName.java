/*
 * Returns the fully qualified class name that serves as the view model key.
 */
package app.referral;

public final class ReferralSettingViewModelName {
  public static String viewModelName() {
    return "com.dorritro.android.ui.referral.setting.ReferralSettingViewModel";
  }
}
