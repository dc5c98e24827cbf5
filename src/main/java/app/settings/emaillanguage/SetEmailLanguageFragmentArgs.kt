/*
 * Reads the single defLocale navigation argument out of a Bundle into a data class.
 */
package app.settings.emaillanguage

import android.os.Bundle
import androidx.navigation.NavArgs

data class SetEmailLanguageFragmentArgs(
    val defLocale: String?
) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetEmailLanguageFragmentArgs {
            // Set before reading so the bundle unpacks its contents with this class's loader.
            bundle.classLoader = SetEmailLanguageFragmentArgs::class.java.classLoader
            // The key must exist, but its value may be null, which passes through as a null
            // defLocale.
            if (!bundle.containsKey("defLocale")) {
                throw IllegalArgumentException("Required argument \"defLocale\" is missing and does not have an android:defaultValue")
            }
            return with(bundle) {
                SetEmailLanguageFragmentArgs(
                    defLocale = getString("defLocale")
                )
            }
        }
    }

}
