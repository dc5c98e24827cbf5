/*
 * Carries the signup screen's three navigation arguments and converts them to and from a Bundle
 * under the same key strings; toBundle writes every key, so its output always satisfies
 * fromBundle.
 */
package app.signup.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignupFragmentArgs(
    val showSignup: Boolean,
    val otpPopupDestination: Int,
    val otpPopupInclusive: Boolean,
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads, or reading this bundle back
     * fails with a missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showSignup", this.showSignup)
        result.putInt("otpPopupDestination", this.otpPopupDestination)
        result.putBoolean("otpPopupInclusive", this.otpPopupInclusive)
        return result
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignupFragmentArgs {
            bundle.classLoader = SignupFragmentArgs::class.java.classLoader
            val __showSignup : Boolean
            // Every argument is required: getBoolean and getInt return false or 0 for an absent
            // key, so containsKey is checked first to fail with an exception instead of passing on
            // a silent default.
            if (bundle.containsKey("showSignup")) {
                __showSignup = bundle.getBoolean("showSignup")
            } else {
                throw IllegalArgumentException("Required argument \"showSignup\" is missing and does not have an android:defaultValue")
            }
            val __otpPopupDestination : Int
            if (bundle.containsKey("otpPopupDestination")) {
                __otpPopupDestination = bundle.getInt("otpPopupDestination")
            } else {
                throw IllegalArgumentException("Required argument \"otpPopupDestination\" is missing and does not have an android:defaultValue")
            }
            val __otpPopupInclusive : Boolean
            if (bundle.containsKey("otpPopupInclusive")) {
                __otpPopupInclusive = bundle.getBoolean("otpPopupInclusive")
            } else {
                throw IllegalArgumentException("Required argument \"otpPopupInclusive\" is missing and does not have an android:defaultValue")
            }
            return SignupFragmentArgs(__showSignup, __otpPopupDestination, __otpPopupInclusive)
        }
    }
}
