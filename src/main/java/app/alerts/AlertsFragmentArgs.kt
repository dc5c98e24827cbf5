/*
 * Carries the alerts screen's single navigation argument and rebuilds it from a Bundle, so callers
 * get isNotification even when the caller passed nothing.
 */
package app.alerts

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlertsFragmentArgs(
    val isNotification: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertsFragmentArgs {
            bundle.classLoader = AlertsFragmentArgs::class.java.classLoader
            val __isNotification : Boolean
            // A missing key falls back to true, the same as the constructor default; a present key
            // uses its stored Boolean.
            if (bundle.containsKey("isNotification")) {
                __isNotification = bundle.getBoolean("isNotification")
            } else {
                __isNotification = true
            }
            return AlertsFragmentArgs(__isNotification)
        }
    }
}
