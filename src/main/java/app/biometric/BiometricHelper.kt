/*
 * Builds a biometric prompt for a FragmentActivity. createPrompt routes its results through
 * AuthCallback to nullable lambdas, and createPromptInfo supplies the texts and the allowed
 * authenticators that start the prompt.
 */
package app.biometric

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object BiometricHelper {
    fun createPrompt(
        activity: FragmentActivity,
        onSuccess: ((BiometricPrompt.AuthenticationResult) -> Unit)?,
        onError: (() -> Unit)?,
    ): BiometricPrompt {
        // The main executor runs both callbacks on the main thread, so the lambdas can touch
        // views.
        val executor = ContextCompat.getMainExecutor(activity)
        val callback = AuthCallback(onError, onSuccess)
        return BiometricPrompt(activity, executor, callback)
    }

    fun createPromptInfo(activity: FragmentActivity) =
        BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(activity.getString(R.string.txt_biometric_title))
            setSubtitle(activity.getString(R.string.txt_confirm_identity))
            setDescription(activity.getString(R.string.txt_biometric_description))
            // Allowing the device credential lets the user fall back to the screen lock, and the
            // builder then takes no negative button text.
            setAllowedAuthenticators(
                BIOMETRIC_WEAK or BIOMETRIC_STRONG or DEVICE_CREDENTIAL
            )
        }.build()

    class AuthCallback(
        private val onError: (() -> Unit)?,
        private val onSuccess: ((BiometricPrompt.AuthenticationResult) -> Unit)?,
    ) : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // The error code and message are dropped, and a user or system cancel also arrives
            // here.
            onError?.invoke()
        }

        // A rejected attempt, onAuthenticationFailed, is not overridden and reaches neither
        // lambda.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            onSuccess?.invoke(result)
        }
    }
}
