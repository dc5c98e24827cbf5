/*
 * Builds navigation actions that leave the referral screen. Each companion factory wraps its
 * arguments in a private data class that implements NavDirections and pairs a fixed action id with
 * a Bundle, which is rebuilt on every read of arguments. Callers only ever see the NavDirections
 * type.
 */
package com.dorritro.android.ui.referral

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorritro.android.R

class ReferralFragmentDirections {
  private data class ActionReferralFragmentToReferralSettingFragment(
    public val commissionRate: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_referralFragment_to_referralSettingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the argument name the destination reads, or that argument
        // arrives missing.
        result.putString("commissionRate", this.commissionRate)
        return result
      }
  }

  private data class ActionReferralFragmentToReferralShareDialog(
    public val referralId: String,
    public val registerUrl: String,
    public val avatar: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_referralFragment_to_referralShareDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referralId", this.referralId)
        result.putString("registerUrl", this.registerUrl)
        // A null avatar is still put under its key.
        result.putString("avatar", this.avatar)
        return result
      }
  }

  public companion object {
    public fun toReferralSettingFragment(commissionRate: String): NavDirections =
        ActionReferralFragmentToReferralSettingFragment(commissionRate)

    public fun toReferralShareDialog(
      referralId: String,
      registerUrl: String,
      avatar: String?
    ): NavDirections = ActionReferralFragmentToReferralShareDialog(referralId, registerUrl, avatar)
  }
}
