/*
 * Builds the typed navigation arguments for the email change screen from a Bundle; the token key
 * must be present, though its stored value may be null.
 */
package app.email

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmailChangeFragmentArgs(
    val token: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailChangeFragmentArgs {
            bundle.classLoader = EmailChangeFragmentArgs::class.java.classLoader
            val __token: String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return EmailChangeFragmentArgs(
                token = __token
            )
        }
    }
}
