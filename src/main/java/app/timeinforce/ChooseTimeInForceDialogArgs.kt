/*
 * Reads the required selected index for the time in force chooser from a Bundle into a typed
 * argument object.
 */
package app.timeinforce

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseTimeInForceDialogArgs(
    val selected: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseTimeInForceDialogArgs {
            bundle.classLoader = ChooseTimeInForceDialogArgs::class.java.classLoader
            val __selected: Int
            // The key is checked first because getInt returns 0 when it is absent, which would
            // look like a real stored 0.
            if (bundle.containsKey("selected")) {
                __selected = bundle.getInt("selected")
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue")
            }
            return ChooseTimeInForceDialogArgs(
                selected = __selected
            )
        }
    }
}
