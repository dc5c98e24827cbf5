/*
 * Builds the navigation action from the signup screen to the OTP screen, packing its pop-up
 * destination and inclusive flag into the arguments bundle.
 */
package com.dorritro.android.ui.auth.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorritro.android.R

class SignupFragmentDirections private constructor() {
    private data class ActionSignupFragmentToOtpFragment(
        private val popupDestination: Int,
        private val popupInclusive: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_signupFragment_to_otpFragment

        override val arguments: Bundle
            get() {
                // A fresh bundle is built on each read, and its keys must match the argument names
                // the destination reads.
                val result = Bundle()
                result.putInt("popupDestination", this.popupDestination)
                result.putBoolean("popupInclusive", this.popupInclusive)
                return result
            }
    }

    companion object {
        fun actionToOtpFragment(popupDestination: Int, popupInclusive: Boolean): NavDirections {
            return ActionSignupFragmentToOtpFragment(popupDestination, popupInclusive)
        }
    }
}
