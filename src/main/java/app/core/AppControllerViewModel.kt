/*
 * Singleton view model that gates the app behind a biometric or device-credential prompt and
 * forwards UI notification events to Firebase Analytics. checkBiometric prompts only when 20
 * seconds or more have passed since the last successful prompt, and the outcome is emitted as a
 * one-shot event through a state flow that is also exposed as main-thread LiveData. If the device
 * cannot authenticate or the stored BIOMETRIC_ENABLED flag is false, success is emitted without
 * prompting. goToLogin sends a navigation event to the default alerts screen.
 */
package app.core

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricHelper
import app.result.OneShotEvent
import app.utils.UiEvents
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.utils.NavigationEvent
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import storage.Analytics

@Singleton
class AppControllerViewModel @Inject constructor(
) : BaseViewModel() {
    /**
     * Starts at 0, so the first checkBiometric call always counts as expired.
     */
    private var lastAuthTime: Long = 0L

    /**
     * The initial event wraps null, so observers hold no auth result until the first emission.
     */
    private val _authState = MutableStateFlow(OneShotEvent<Boolean>(null))
    val authStateFlow = _authState.asStateFlow()
    val authStateLiveData: LiveData<OneShotEvent<Boolean>> = _authState.asLiveData(Dispatchers.Main)

    private suspend fun clearSession() {
        UiEvents.sendEvent(NavigationEvent.GoToAlertsDefault())
    }

    // ✅ Biometric helpers
    private fun isBiometricAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL
        ) == BiometricManager.BIOMETRIC_SUCCESS

    private fun isUserBiometricEnabled() =
        Analytics.get("BIOMETRIC_ENABLED", false)

    /**
     * Example: last success at 100000 ms and now 119999 ms gives 19999, not expired; at 120000 ms
     * the difference is 20000 and a prompt is due.
     */
    private fun isAuthExpired(): Boolean =
        System.currentTimeMillis() - lastAuthTime >= 20000

    private fun onBiometricResponse(authenticated: Boolean) {
        viewModelScope.launch {
            _authState.emit(OneShotEvent(authenticated))
        }
    }

    private fun promptBiometric(activity: FragmentActivity) {
        // In this branch lastAuthTime is not updated, so every later check takes this path again
        // and emits true again.
        if (!isBiometricAvailable(activity) || !isUserBiometricEnabled()) {
            onBiometricResponse(true)
            return
        }
        BiometricHelper.createPrompt(
            activity = activity,
            onSuccess = { onBiometricResponse(true); lastAuthTime = System.currentTimeMillis() },
            onError = { onBiometricResponse(false) }
        ).authenticate(
            BiometricHelper.createPromptInfo(activity)
        )
    }

    // ---- Event Logging ----
    fun logAnalyticsEvents(firebaseAnalytics: FirebaseAnalytics) {
        viewModelScope.launch(Dispatchers.IO) {
            UiEvents.notificationFlow.onEach {
                firebaseAnalytics.logEvent(it.eventName, null)
            }.onCompletion {
                // When the notification flow completes, the method calls itself to start a new
                // collection on a fresh coroutine.
                logAnalyticsEvents(firebaseAnalytics)
            }.collect()
        }
    }

    fun checkBiometric(activity: FragmentActivity) {
        // Does nothing inside the 20-second window, so no new auth event is emitted then.
        if (isAuthExpired()) promptBiometric(activity)
    }

    fun goToLogin(): Job {
        return viewModelScope.launch {
            clearSession()
        }
    }

    companion object
}
