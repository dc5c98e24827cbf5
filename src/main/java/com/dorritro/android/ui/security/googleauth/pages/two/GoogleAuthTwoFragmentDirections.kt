/*
 * Builds the navigation action from this step to the third. The private data class rebuilds its
 * arguments bundle each time it is read.
 */
package com.dorritro.android.ui.security.googleauth.pages.two

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorritro.android.R

class GoogleAuthTwoFragmentDirections private constructor() {
  private data class ActionGoogleAuthTwoFragmentToGoogleAuthThreeFragment(
    private val token: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_googleAuthTwoFragment_to_googleAuthThreeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null token is stored as a null value under "token".
        result.putString("token", this.token)
        return result
      }
  }

  companion object {
    fun toGoogleAuthThree(token: String?): NavDirections = ActionGoogleAuthTwoFragmentToGoogleAuthThreeFragment(token)
  }
}
