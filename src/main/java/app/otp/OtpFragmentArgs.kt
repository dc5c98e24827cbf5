/*
 * Reads the two required navigation arguments, popupDestination and popupInclusive, from a Bundle
 * into a value object. Each key is checked for presence before it is read, and any missing key
 * stops creation with an IllegalArgumentException.
 */
package app.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpFragmentArgs(
    val popupDestination: Int,
    val popupInclusive: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpFragmentArgs {
            bundle.classLoader = OtpFragmentArgs::class.java.classLoader
            val __popupDestination: Int
            // The presence check is needed because getInt returns 0 for an absent key, which could
            // not be told apart from a stored 0.
            if (bundle.containsKey("popupDestination")) {
                __popupDestination = bundle.getInt("popupDestination")
            } else {
                throw IllegalArgumentException("Required argument \"popupDestination\" is missing and does not have an android:defaultValue")
            }
            val __popupInclusive: Boolean
            // The same applies here, since getBoolean silently returns false when the key is
            // absent.
            if (bundle.containsKey("popupInclusive")) {
                __popupInclusive = bundle.getBoolean("popupInclusive")
            } else {
                throw IllegalArgumentException("Required argument \"popupInclusive\" is missing and does not have an android:defaultValue")
            }
            return OtpFragmentArgs(
                popupDestination = __popupDestination,
                popupInclusive = __popupInclusive
            )
        }
    }
}
