/*
 * Supplies the two navigation actions that leave the anti-phishing main screen. One goes to the
 * email main screen with no arguments. The other goes to security verification and puts its
 * AuthType into a Bundle under "authType".
 */
package com.dorritro.android.ui.security.antiphishing.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import java.io.Serializable

class AntiPhishingMainFragmentDirections private constructor() {
  private data class ActionAntiPhishingMainFragmentToSecurityVerificationFragment(
    val authType: AuthType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_antiPhishingMainFragment_to_securityVerificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The result is Parcelable if AuthType implements it, otherwise Serializable. Any other
        // type throws UnsupportedOperationException when the arguments are read, not when the
        // action is created.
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
    /**
     * ActionOnlyNavDirections always returns an empty arguments Bundle.
     */
    fun actionNoArguments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_antiPhishingMainFragment_to_emailMainFragment)

    fun actionToSecurityVerification(authType: AuthType): NavDirections =
        ActionAntiPhishingMainFragmentToSecurityVerificationFragment(authType)
  }
}
