/*
 * Builds the navigation action that leaves the phone-verification main screen for security
 * verification, carrying an AuthType in the argument bundle. The companion factory wraps the value
 * in a private data class whose arguments getter picks Parcelable or Serializable storage each
 * time it is read.
 */
package com.dorritro.android.ui.security.changephone.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import java.io.Serializable

class PhoneVerifyMainFragmentDirections {
  private data class ActionPhoneVerifyMainFragmentToSecurityVerificationFragment(
    public val authType: AuthType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_toSecurityVerification

    public override val arguments: Bundle
      @JvmName("getArguments")
      get() {
        val result = Bundle()
        // The check is on the AuthType class rather than the instance, so every call takes the
        // same branch; if neither interface fits, reading arguments throws instead of returning a
        // bundle.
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

  public companion object {
    @JvmStatic
    public fun actionToSecurityVerification(authType: AuthType): NavDirections =
        ActionPhoneVerifyMainFragmentToSecurityVerificationFragment(authType)
  }
}
