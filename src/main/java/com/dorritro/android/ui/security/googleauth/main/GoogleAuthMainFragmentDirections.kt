/*
 * Builds the navigation action from the Google authenticator main screen to the security
 * verification screen, with one AuthType argument stored under the key "authType". Callers get it
 * from the companion factory as a plain NavDirections, since the class constructor is private and
 * the action type is hidden.
 */
package com.dorritro.android.ui.security.googleauth.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import java.io.Serializable

class GoogleAuthMainFragmentDirections private constructor() {
  private data class ActionGoogleAuthMainFragmentToSecurityVerificationFragment(
    val authType: AuthType
  ) : NavDirections {
    override val actionId: Int = R.id.action_googleAuthMainFragment_to_SecurityVerificationFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch depends on AuthType's class, not on the value, so every call takes the same
        // path; an enum goes to the Serializable branch because all Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
          result.putParcelable("authType", this.authType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
          result.putSerializable("authType", this.authType as Serializable)
        } else {
          throw UnsupportedOperationException(AuthType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toSecurityVerificationAction(authType: AuthType): NavDirections =
        ActionGoogleAuthMainFragmentToSecurityVerificationFragment(
      authType
    )
  }
}
