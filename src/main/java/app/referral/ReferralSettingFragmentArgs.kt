/*
 * Reads the referral setting screen's single commissionRate argument from a Bundle, throwing
 * IllegalArgumentException if the key is missing or holds null.
 */
package app.referral

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReferralSettingFragmentArgs(
    val commissionRate: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralSettingFragmentArgs {
            // Assigned before reading so the Bundle unparcels with this class's loader.
            bundle.classLoader = ReferralSettingFragmentArgs::class.java.classLoader
            val commissionRate = if (bundle.containsKey("commissionRate")) {
                // A key that is present but holds null fails here with its own message.
                bundle.getString("commissionRate") ?: throw IllegalArgumentException("Argument \"commissionRate\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"commissionRate\" is missing and does not have an android:defaultValue")
            }
            return ReferralSettingFragmentArgs(commissionRate)
        }
    }
}
