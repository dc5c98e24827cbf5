/*
 * Provides the referral-setting view model's class name as a string key, with null rejected by
 * checkNotNullFromProvides.
 */
package app.referral;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ReferralSettingViewModelKeyProvider implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ReferralSettingViewModelName.viewModelName());
  }
}
