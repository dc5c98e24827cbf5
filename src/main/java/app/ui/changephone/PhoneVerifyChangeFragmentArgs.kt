/*
 * Reads the change-phone screen's single token argument out of a navigation Bundle, failing when
 * the key is absent.
 */
package app.ui.changephone

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The change-phone screen's argument: the security change token that the verification step
 * returned (SecurityVerificationDirections.toPhoneVerifyChange).
 */
data class PhoneVerifyChangeFragmentArgs(
    val token: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneVerifyChangeFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its values.
            bundle.classLoader = PhoneVerifyChangeFragmentArgs::class.java.classLoader
            // Only the key must be present, not a value: a bundle that maps token to null passes
            // this check and gives token = null.
            if (!bundle.containsKey("token")) {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return PhoneVerifyChangeFragmentArgs(bundle.getString("token"))
        }
    }
}
