/*
 * Holds the change-password screen's single navigation argument and rebuilds it from a Bundle,
 * failing when the token key is absent.
 */
package app.password.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePasswordFragmentArgs(
 val token: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
            bundle.classLoader = ChangePasswordFragmentArgs::class.java.classLoader
            val __token : String?
            if (bundle.containsKey("token")) {
                // The key must be present, but the value read can still be null, so a token stored
                // as null passes through as null.
                __token = bundle.getString("token")
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return ChangePasswordFragmentArgs(__token)
        }
    }
}
