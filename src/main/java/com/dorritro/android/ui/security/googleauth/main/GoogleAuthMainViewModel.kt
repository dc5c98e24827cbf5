/*
 * Holds the two-factor settings shown on the Google authenticator screen and turns user actions
 * into one-shot events. updateFromSecurityInfo replaces the whole state from a SecurityInfo.
 * emitChangeGoogleAuth then reads that state to choose between sending disable-dialog texts and
 * sending a change event. setGoogleAuthEnabled writes the flag and may request removal. The event
 * flows are MutableSharedFlow with no replay, so an event emitted while nothing collects is lost
 * and late subscribers never see it.
 */
package com.dorritro.android.ui.security.googleauth.main

import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.SecurityInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GoogleAuthMainViewModel @Inject constructor() : BaseViewModel() {
    private val mutableAuthState = MutableStateFlow(Change2faEntity())
    val authState: StateFlow<Change2faEntity> = mutableAuthState.asStateFlow()

    private val removeGoogleAuthEvents = MutableSharedFlow<Unit>()
    val removeGoogleAuthEventFlow: SharedFlow<Unit> = removeGoogleAuthEvents.asSharedFlow()

    private val dialogTextsEvents = MutableSharedFlow<Pair<Int, Int>>()
    val dialogTextsEventFlow: SharedFlow<Pair<Int, Int>> = dialogTextsEvents

    private val changeGoogleAuthEvents = MutableSharedFlow<Unit>()
    val changeGoogleAuthEventFlow: SharedFlow<Unit> = changeGoogleAuthEvents

    data class Change2faEntity(
        val emailAuthEnabled: Boolean = false,
        val email: String? = null,
        val phoneAuthEnabled: Boolean = false,
        val phoneNumber: String? = null,
        val google2faAuthEnabled: Boolean = false,
    )

    private fun mapToState(securityInfo: SecurityInfo): Change2faEntity = Change2faEntity(
        email = securityInfo.email,
        emailAuthEnabled = securityInfo.isEmailAuthEnabled,
        phoneNumber = securityInfo.phoneNumber,
        phoneAuthEnabled = securityInfo.isPhoneAuthEnabled,
        google2faAuthEnabled = securityInfo.isGoogle2faAuthEnabled
    )

    private fun buildDialogTexts(): Pair<Int, Int> {
        return R.string.disable_google_authenticator to R.string.dialog_content_google_auth_disable
    }

    private val currentState: Change2faEntity
        get() = mutableAuthState.value

    private fun emitRemoveGoogleAuth() {
        viewModelScope.launch { removeGoogleAuthEvents.emit(Unit) }
    }

    fun emitChangeGoogleAuth() {
        viewModelScope.launch {
            // When Google 2FA is already on, the screen gets the texts for a disable confirmation;
            // otherwise the change flow starts at once. The flag is read when the coroutine runs,
            // not when the method is called.
            if (currentState.google2faAuthEnabled) dialogTextsEvents.emit(buildDialogTexts())
            else changeGoogleAuthEvents.emit(Unit)
        }
    }

    fun updateFromSecurityInfo(securityInfo: SecurityInfo) = updateState(mapToState(securityInfo))

    private fun updateState(state: Change2faEntity) {
        // Overwrites every field at once, unlike the copy-based updates in setGoogleAuthEnabled
        // that change only the flag.
        mutableAuthState.value = state
    }

    // Sets the flag, then either requests removal (false) or clears it again right away (true).
    fun setGoogleAuthEnabled(enabled: Boolean) {
        // Example: setGoogleAuthEnabled(true) ends with google2faAuthEnabled false, though a
        // collector of authState may briefly see true between the two updates.
        mutableAuthState.update { it.copy(google2faAuthEnabled = enabled) }
        if (!enabled) emitRemoveGoogleAuth()
        else mutableAuthState.update { it.copy(google2faAuthEnabled = false) }
    }
}
