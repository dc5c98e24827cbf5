/*
 * Builds the navigation directions for the three actions that leave the login screen. Callers
 * reach them only through the companion factories, because the classes that carry arguments are
 * private. Each direction pairs a resource action id with a Bundle of arguments that a
 * NavController passes on to the target.
 */
package com.dorritro.android.ui.auth.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R

class LoginFragmentDirections {
    private data class ActionLoginFragmentToOtpFragment(
        val popupDestination: Int,
        val popupInclusive: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_otpFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so edits to one returned Bundle never reach
                // later reads.
                val result = Bundle()
                // The target reads these values under the exact key strings, so renaming a key
                // breaks the handoff.
                result.putInt("popupDestination", this.popupDestination)
                result.putBoolean("popupInclusive", this.popupInclusive)
                return result
            }
    }

    private data class ActionLoginFragmentToSignupFragment(
        val showSignup: Boolean,
        val otpPopupDestination: Int,
        val otpPopupInclusive: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_signupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must match what the signup target reads, just as in the OTP arguments
                // above.
                result.putBoolean("showSignup", this.showSignup)
                result.putInt("otpPopupDestination", this.otpPopupDestination)
                result.putBoolean("otpPopupInclusive", this.otpPopupInclusive)
                return result
            }
    }

    companion object {
        /**
         * Returns an action with no arguments, so the target receives nothing from the login
         * screen.
         */
        fun actionLoginToForgetPassword(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragment_to_FuturesTradingFragment)

        /**
         * popUpTo is stored as popupDestination and travels under that key.
         */
        fun actionLoginToOtpPopup(popUpTo: Int, inclusive: Boolean):
                NavDirections = ActionLoginFragmentToOtpFragment(popUpTo, inclusive)

        fun actionLoginFragmentToSignupFragment(
            showSignup: Boolean,
            otpPopupDestination: Int,
            otpPopupInclusive: Boolean
        ): NavDirections = ActionLoginFragmentToSignupFragment(showSignup, otpPopupDestination,
                otpPopupInclusive)
    }
}
