/*
 * Wraps the nullable token navigation argument; fromBundle requires the key to be present, but a
 * stored null still yields token == null.
 */
package app.ui.googleauth

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoogleAuthThreeFragmentArgs(
    val token: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoogleAuthThreeFragmentArgs {
            bundle.classLoader = GoogleAuthThreeFragmentArgs::class.java.classLoader
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                // Absence of the key, not a null value, is what fails here.
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return GoogleAuthThreeFragmentArgs(__token)
        }
    }
}
