/*
 * Builds the navigation action from the referral settings screen to the destination named by the
 * action id, packaging the remaining count and commission rate as its arguments.
 */
package com.dorritro.android.ui.referral.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorritro.android.R

class ReferralSettingFragmentDirections {
  private data class ActionReferralSettingFragmentToCreateReferralDialog(
    val remaining: Int,
    val commissionRate: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_referralSettingFragment_to_createReferralDialog

    /**
     * Builds a new Bundle on each read, and the receiving side must look up the exact keys
     * "remaining" and "commissionRate".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("remaining", this.remaining)
        result.putString("commissionRate", this.commissionRate)
        return result
      }
  }

  companion object {
    /**
     * Returns the action typed as NavDirections, which can be passed to NavController.navigate.
     */
    public fun actionReferralSettingFragmentToCreateReferralDialog(remaining: Int,
        commissionRate: String): NavDirections =
        ActionReferralSettingFragmentToCreateReferralDialog(remaining, commissionRate)
  }
}
