package com.dorritro.android.ui.security.googleauth.pages.one

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorritro.android.R

/**
 * The private constructor means directions are only built through the companion factory.
 */
class GoogleAuthOneDirections private constructor() {
  private data class ActionGoogleAuthOneFragmentToGoogleAuthTwoFragment(
    private val token: String?,
    private val secret: String?,
    private val qrCode: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_googleAuthTwo

    /**
     * The keys must match the argument names the destination reads. Null values are stored as
     * null, not omitted.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("token", this.token)
      result.putString("secret", this.secret)
      result.putString("qrCode", this.qrCode)
      return result
    }
  }

  companion object {
    public fun actionGoogleAuthOneFragmentToGoogleAuthTwoFragment(
      token: String?,
      secret: String?,
      qrCode: String?
    ): NavDirections = ActionGoogleAuthOneFragmentToGoogleAuthTwoFragment(token, secret, qrCode)
  }
}
