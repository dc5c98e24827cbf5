/*
 * Builds the directions for the global login action, packing the signup flag and the OTP popup
 * destination and inclusive flag into a Bundle.
 */
package com.dorritro.android

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The constructor is private, so directions come only from the companion factory.
 */
class LoginNavDirections private constructor() {
  private data class ActionGlobalLoginNav(
    val showSignup: Boolean,
    val otpPopupDestination: Int,
    val otpPopupInclusive: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_login_nav

    /**
     * A new Bundle is built on each read, and its keys must match the argument names the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showSignup", this.showSignup)
        result.putInt("otpPopupDestination", this.otpPopupDestination)
        result.putBoolean("otpPopupInclusive", this.otpPopupInclusive)
        return result
      }
  }

  companion object {
    fun actionGlobalLoginNav(
      showSignup: Boolean,
      otpPopupDestination: Int,
      otpPopupInclusive: Boolean,
    ): NavDirections =
        ActionGlobalLoginNav(showSignup, otpPopupDestination, otpPopupInclusive)
  }
}
