package antiphishing

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The anti-phishing change screen's argument: the security change token that the verification
 * step returned (SecurityVerificationDirections.toAntiPhishingChange).
 */
data class AntiPhishingChangeFragmentArgs(
    val token: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AntiPhishingChangeFragmentArgs {
            bundle.classLoader = AntiPhishingChangeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("token")) {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return AntiPhishingChangeFragmentArgs(bundle.getString("token"))
        }
    }
}
