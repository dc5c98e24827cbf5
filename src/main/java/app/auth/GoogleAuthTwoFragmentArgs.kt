/*
 * Holds the three string arguments a navigation destination receives and rebuilds them from a
 * Bundle. fromBundle sets the bundle's class loader first, then reads token, secret and qrCode in
 * that order, throwing IllegalArgumentException at the first key that is absent. The check is on
 * the key, not the value, so a key stored with a null value still passes and gives a null field.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoogleAuthTwoFragmentArgs(
        val token : String?,
        val secret : String?,
        val qrCode : String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : GoogleAuthTwoFragmentArgs {
            // The loader is set before any read so that values are unparceled with this class's
            // loader.
            bundle.classLoader = GoogleAuthTwoFragmentArgs::class.java.classLoader
            val tokenKey = "token"
            val token : String?
            if (bundle.containsKey(tokenKey)) {
                token = bundle.getString(tokenKey)
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and " +
                        "does not have an android:defaultValue")
            }

            val secretKey = "secret"
            val secret : String?
            if (bundle.containsKey(secretKey)) {
                secret = bundle.getString(secretKey)
            } else {
                throw IllegalArgumentException("Required argument \"secret\" is missing and " +
                        "does not have an android:defaultValue")
            }

            val qrCodeKey = "qrCode"
            val qrCode : String?
            if (bundle.containsKey(qrCodeKey)) {
                qrCode = bundle.getString(qrCodeKey)
            } else {
                throw IllegalArgumentException("Required argument \"qrCode\" is missing and " +
                        "does not have an android:defaultValue")
            }

            return GoogleAuthTwoFragmentArgs(token, secret, qrCode)
        }
    }
}
