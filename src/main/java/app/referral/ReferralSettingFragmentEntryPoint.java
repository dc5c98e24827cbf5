/*
 * Declares the one method that injects a ReferralSettingFragment.
 */
package app.referral;

import com.dorritro.android.ui.referral.setting.ReferralSettingFragment;

public interface ReferralSettingFragmentEntryPoint {
  void injectFragment(ReferralSettingFragment fragment);
}
