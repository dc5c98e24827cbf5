/*
 * Rebuilds the share dialog's arguments from a navigation Bundle, and fails at once if either
 * required string is absent.
 */
package com.dorritro.android.ui.referral.dialog.share

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The share dialog's arguments, under the keys that ReferralFragmentDirections.toReferralShareDialog
 * writes; the avatar may be absent.
 */
data class ReferralShareDialogArgs(
    val referralId: String,
    val registerUrl: String,
    val avatar: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralShareDialogArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ReferralShareDialogArgs::class.java.classLoader
            val referralId = bundle.getString("referralId")
                ?: throw IllegalArgumentException("Required argument \"referralId\" is missing or null")
            val registerUrl = bundle.getString("registerUrl")
                ?: throw IllegalArgumentException("Required argument \"registerUrl\" is missing or null")
            // A missing avatar key is read as null and is not an error.
            return ReferralShareDialogArgs(referralId, registerUrl, bundle.getString("avatar"))
        }
    }
}
