package app.ui.googleauth

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The first authenticator page's arguments, from the verification step
 * (SecurityVerificationDirections.toGoogleAuthOne): each key must be present, its value may be null.
 */
data class GoogleAuthOneFragmentArgs(
    val token: String?,
    val secret: String?,
    val qrCode: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoogleAuthOneFragmentArgs {
            bundle.classLoader = GoogleAuthOneFragmentArgs::class.java.classLoader
            val values = listOf("token", "secret", "qrCode").map { key ->
                if (!bundle.containsKey(key)) {
                    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
                }
                bundle.getString(key)
            }
            return GoogleAuthOneFragmentArgs(values[0], values[1], values[2])
        }
    }
}
