/*
 * Keeps the security screen's state as one flow that moves from Idle to Success or Error as
 * account security info is fetched. start launches the fetch on a background dispatcher and
 * replaces any earlier fetch; stop cancels it. After a Success value exists, each setter copies
 * its SecurityInfo with some flags changed and publishes the copy. Before that, the setters do
 * nothing. Biometric toggling sets the flag first, then shows a biometric prompt whose error
 * callback writes the previous value back.
 */
package com.dorritro.android.ui.security

import account.GetAccountInfoUseCase
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricHelper
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.SecurityInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import storage.Analytics

class SecurityViewModel @Inject constructor(
    private val getSecurityInfoUseCase: GetAccountInfoUseCase
) : BaseViewModel() {

    /**
     * Only one fetch runs at a time: start cancels and replaces it, and stop cancels and clears
     * it.
     */
    private var job: Job? = null

    sealed interface RequestUiState {
        object Idle : RequestUiState
        data class Success(val securityInfo: SecurityInfo) : RequestUiState
        object Error : RequestUiState
    }

    private val state = MutableStateFlow<RequestUiState>(RequestUiState.Idle)
    val uiState = state.asStateFlow()

    /**
     * Idle and Error are filtered out, so collectors keep the last fetched info during a reload or
     * after a failure. Before the first success they get a default SecurityInfo.
     */
    val securityInfoState = state.filter { state -> state is RequestUiState.Success }
        .map { (it as RequestUiState.Success).securityInfo }
        .stateIn(SecurityInfo())

    private suspend fun fetchSecurityInfo() {
        // A screen that already has data keeps showing it while refreshing; only a screen without
        // data falls back to Idle.
        if (uiState.value !is RequestUiState.Success) {
            state.value = RequestUiState.Idle
        }
        getSecurityInfoUseCase.exec(GetAccountInfoUseCase.GetAccountInfoRequirements())
            .onEach { result ->
                state.value = (RequestUiState.Success(result))
            }
            .catch {
                postError(it)
                state.value = RequestUiState.Error
            }.collect()
    }

    private fun setBiometricLoading(loading: Boolean) {
        updateSuccessState { it.copy(isBiometricEnabled = loading) }
    }

    /**
     * Changes apply only to an existing Success. In Idle or Error the transform is dropped, so
     * calls made before loading finishes are lost.
     */
    private fun updateSuccessState(transform: (SecurityInfo) -> SecurityInfo) {
        val current = uiState.value
        if (current is RequestUiState.Success) {
            state.value = RequestUiState.Success(transform(current.securityInfo))
        }
    }

    fun hideSecurityDialogs() {
        updateSuccessState { it.copy(antiPhishingEnabled = false) }
    }

    fun showSecurityDialogs() {
        updateSuccessState { it.copy(antiPhishingEnabled = true) }
    }

    private val biometricStatusDisabled: () -> Unit = {
        setBiometricLoading(false)
    }

    fun toggleBiometric(enabled: Boolean, activity: FragmentActivity) {
        // Stops when nothing is loaded or when the request matches the current flag, for example
        // enabled=true while isBiometricEnabled is already true.
        if (!isBiometricToggleNeeded(enabled)) return
        // The flag shows the requested position while the prompt is open; the onError callback
        // below restores the old value.
        setBiometricLoading(enabled)
        // On authentication failure the toggle is reverted to its previous value
        if (enabled) {
            val prompt = BiometricHelper.createPrompt(
                activity = activity,
                onSuccess = {
                    Analytics.put("BIOMETRIC_ENABLED", true)
                },
                onError = biometricStatusDisabled
            )
            prompt.authenticate(BiometricHelper.createPromptInfo(activity))
        } else {
            val prompt = BiometricHelper.createPrompt(
                activity = activity,
                onSuccess = {
                    Analytics.put("BIOMETRIC_ENABLED", false)
                },
                onError = biometricStatusEnabled
            )

            prompt.authenticate(BiometricHelper.createPromptInfo(activity))
        }

    }

    private fun isBiometricToggleNeeded(enabled: Boolean): Boolean {
        return this.uiState.value.let { state ->
            when (state) {
                is RequestUiState.Success -> {
                    enabled != state.securityInfo.isBiometricEnabled
                }

                else -> {
                    false
                }
            }
        }
    }

    private val biometricStatusEnabled: () -> Unit = {
        setBiometricLoading(true)
    }

    fun clearEmailError() {
        updateSuccessState { it.copy(emailAuthEnabled = false, email = null) }
    }

    fun changeEmail(newEmail: String) {
        updateSuccessState { it.copy(emailAuthEnabled = true, email = newEmail) }
    }

    fun clearPendingEmail() {
        updateSuccessState { it.copy(google2faAuthEnabled = false) }
    }

    fun setPhoneVerified() {
        updateSuccessState { it.copy(google2faAuthEnabled = true) }
    }

    fun clearPendingPhone() {
        updateSuccessState { it.copy(phoneAuthEnabled = false, phoneNumber = null) }
    }

    fun changePhoneNumber(newPhone: String) {
        updateSuccessState { it.copy(phoneAuthEnabled = true, phoneNumber = newPhone) }
    }

    fun start() {
        job?.cancel()
        // The collection runs off the main thread; writes to a MutableStateFlow value are safe
        // from any thread.
        job = viewModelScope.launch(Dispatchers.Default) {
            fetchSecurityInfo()
        }
    }

    /**
     * Cancelling ends the collection, and state keeps its last value.
     */
    fun stop() {
        job?.cancel()
        job = null
    }
}
