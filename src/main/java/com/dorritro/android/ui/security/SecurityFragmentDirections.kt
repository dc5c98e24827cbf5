/*
 * Builds the NavDirections used to leave the security screen: five argument-free actions that only
 * wrap an action id, and one action that carries an AuthType. Callers get directions from the
 * companion factories and hand them to a NavController. The private data class can only be created
 * through actionToSecurityVerification, and it packs the AuthType into a Bundle under the key
 * "authType".
 */
package com.dorritro.android.ui.security

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import java.io.Serializable

class SecurityFragmentDirections {
    private data class ActionSecurityFragmentToSecurityVerificationFragment(
        val authType: AuthType
    ) : NavDirections {
        /**
         * This id must match an action declared on the security fragment in the navigation graph;
         * otherwise navigating with these directions fails at runtime.
         */
        override val actionId: Int = R.id.action_securityFragment_to_securityVerificationFragment

        /**
         * A new Bundle is built on every read, so the AuthType is written at navigation time
         * rather than when the directions are created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable. A Kotlin enum implements Serializable,
                // so an enum AuthType is written through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
                    result.putParcelable("authType", this.authType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                    result.putSerializable("authType", this.authType as Serializable)
                } else {
                    // This is thrown when arguments is read, not when the directions object is
                    // constructed.
                    throw UnsupportedOperationException(AuthType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToSecurityOption1(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityFragment_to_securityOption1Fragment)

        fun actionToSecurityOption2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityFragment_to_securityOption2Fragment)

        fun actionToSecurityOption3(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityFragment_to_securityOption3Fragment)

        fun actionToSecurityOption4(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityFragment_to_securityOption4Fragment)

        fun actionToSecurityOption5(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityFragment_to_securityOption5Fragment)

        fun actionToSecurityVerification(authType: AuthType): NavDirections =
            ActionSecurityFragmentToSecurityVerificationFragment(authType)
    }
}
