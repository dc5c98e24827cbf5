/*
 * Rebuilds the login screen's three navigation arguments from a Bundle, checking each key in turn
 * and throwing IllegalArgumentException at the first missing one, since none has a default.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val showSignup: Boolean,
  val otpPopupDestination: Int,
  val otpPopupInclusive: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
      val __showSignup : Boolean
      // containsKey is checked first because getBoolean returns false for an absent key, which
      // could not be told apart from a passed false.
      if (bundle.containsKey("showSignup")) {
        __showSignup = bundle.getBoolean("showSignup")
      } else {
        throw IllegalArgumentException("Required argument \"showSignup\" is missing and does not have an android:defaultValue")
      }
      val __otpPopupDestination : Int
      // Same guard for the Int: without it a missing key would silently read as 0.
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
      // Arguments are positional; swapping the two Booleans would still compile but would mix up
      // showSignup and otpPopupInclusive.
      return LoginFragmentArgs(__showSignup, __otpPopupDestination, __otpPopupInclusive)
    }
  }
}
