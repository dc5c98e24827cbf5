package com.dorritro.android.ui.referral.setting.create

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The create-referral dialog's arguments: how many codes may still be created and the commission
 * rate, under the keys that ReferralSettingFragmentDirections writes.
 */
data class ReferralDialogArgs(
    val count: Int,
    val percent: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralDialogArgs {
            bundle.classLoader = ReferralDialogArgs::class.java.classLoader
            if (!bundle.containsKey("remaining")) {
                throw IllegalArgumentException("Required argument \"remaining\" is missing and does not have an android:defaultValue")
            }
            val percent = bundle.getString("commissionRate")
                ?: throw IllegalArgumentException("Required argument \"commissionRate\" is missing or null")
            return ReferralDialogArgs(bundle.getInt("remaining"), percent)
        }
    }
}
