/*
 * Drives the email verification screen. SecurityInfo is mapped into a ChangeEmailEntity StateFlow.
 * The switch and change-email button then turn that state into one-shot events: removal
 * confirmation, a message pair or a change-email request. Turning email off succeeds only when
 * phone auth is on. Otherwise an error is posted and the switch is put back on.
 */
package com.dorritro.android.ui.security.changeemail.main

import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import errors.ErrorMessage
import exchange.model.SecurityInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmailVerifyMainViewModel @Inject constructor() : BaseViewModel() {

    private val uiState: MutableStateFlow<ChangeEmailEntity> = MutableStateFlow(ChangeEmailEntity())
    val state = uiState.asStateFlow()

    /**
     * Copies the four fields one-to-one. Null email or phone number values pass straight through.
     */
    private fun toState(securityInfo: SecurityInfo) = with(securityInfo) {
        ChangeEmailEntity(
            emailAuthEnabled = isEmailAuthEnabled,
            email = email,
            phoneAuthEnabled = isPhoneAuthEnabled,
            phoneNumber = phoneNumber
        )
    }

    /**
     * Has no replay, so an emission made while nothing is collecting is lost.
     */
    private val removeEmailEvents = MutableSharedFlow<Unit>()
    val removeEmailEventFlow = removeEmailEvents.asSharedFlow()

    private fun onAbleToRemoveEmailAuth() {
        viewModelScope.launch {
            removeEmailEvents.emit(Unit)
        }
    }

    /**
     * postError comes from BaseViewModel and carries both a literal message and a string resource
     * id.
     */
    private fun showPhoneRequiredError() {
        postError(
            ErrorMessage(
                "If you want to deactivate your Email Verification, you have to add your phone first!",
                R.string.str_register_validation_invalid_phone
            )
        )
        // Undoes the false written by setEmailEnabled so the switch shows on again. For example,
        // with email on and phone off, turning email off gives false and then true.
        uiState.update { it.copy(emailAuthEnabled = true) }
    }

    data class ChangeEmailEntity(
        val emailAuthEnabled: Boolean = false,
        val email: String? = null,
        val phoneAuthEnabled: Boolean = false,
        val phoneNumber: String? = null,
    )

    /**
     * Carries two string resource ids, taken from messageResIds, that the screen shows before
     * changing the email.
     */
    private val messageResIdsEvents = MutableSharedFlow<Pair<Int, Int>>()
    val messageResIdsFlow: SharedFlow<Pair<Int, Int>> = messageResIdsEvents

    /**
     * A getter, so each read builds a new Pair from the same two ids.
     */
    private val messageResIds: Pair<Int, Int>
        get() = Pair(R.string.str_removing_email_verification, R.string.str_this_email_will_be)

    /**
     * Reads the current StateFlow value each time it is accessed.
     */
    private val uiStateValue: ChangeEmailEntity
        get() = uiState.value

    private val changeEmailEvents = MutableSharedFlow<Unit>()
    val changeEmailEventFlow: SharedFlow<Unit> = changeEmailEvents

    /**
     * The branch reads the state when the coroutine runs. With email auth on, the message pair is
     * emitted. Otherwise changeEmailEvents fires.
     */
    fun onChangeEmail() {
        viewModelScope.launch {
            if (uiStateValue.emailAuthEnabled) {
                messageResIdsEvents.emit(messageResIds)
            } else {
                changeEmailEvents.emit(Unit)
            }
        }
    }

    /**
     * Replaces the whole state, which discards any switch value the user set before.
     */
    fun updateSecurityInfo(securityInfo: SecurityInfo) {
        setUiState(toState(securityInfo))
    }

    private fun setUiState(state: ChangeEmailEntity) {
        uiState.value = state
    }

    // Email verification can only be turned off while phone verification is on;
    // switching on is not handled here, so the switch falls back to off.
    fun setEmailEnabled(enabled: Boolean) {
        uiState.update { it.copy(emailAuthEnabled = enabled) }
        if (!enabled) {
            // The update above touches only emailAuthEnabled, so phoneAuthEnabled still holds the
            // value from updateSecurityInfo.
            if (uiStateValue.phoneAuthEnabled) onAbleToRemoveEmailAuth()
            else showPhoneRequiredError()
        } else {
            uiState.update { it.copy(emailAuthEnabled = false) }
        }
    }
}
