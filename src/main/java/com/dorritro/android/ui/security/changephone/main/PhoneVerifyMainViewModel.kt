/*
 * Holds the email and phone verification flags and contact details for the change-phone screen,
 * and turns user actions into one-shot events. SecurityInfo is mapped into a ChangePhoneEntity
 * exposed as a StateFlow. Turning phone verification off either emits a verification request or
 * posts an error and sets the flag back to true. A change-number request yields a dialog or a
 * navigation event, depending on the current phone flag.
 */
package com.dorritro.android.ui.security.changephone.main

import androidx.lifecycle.viewModelScope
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

class PhoneVerifyMainViewModel @Inject constructor() : BaseViewModel() {

    private fun SecurityInfo.toEntity() = ChangePhoneEntity(
        emailAuthEnabled = emailAuthEnabled,
        email = email,
        phoneAuthEnabled = phoneAuthEnabled,
        phoneNumber = phoneNumber
    )

    data class ChangePhoneEntity(
        val emailAuthEnabled: Boolean = false,
        val email: String? = null,
        val phoneAuthEnabled: Boolean = false,
        val phoneNumber: String? = null
    )

    private val uiState = MutableStateFlow(ChangePhoneEntity())
    val uiStateFlow = uiState.asStateFlow()
    private fun currentState(): ChangePhoneEntity = uiState.value
    private fun updateState(value: ChangePhoneEntity) {
        uiState.value = value
    }

    // ---------- One-shot events ----------
    private val verificationEvents = MutableSharedFlow<Unit>()
    /**
     * These event flows keep no replay, so an event emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    val verificationEventsFlow: SharedFlow<Unit> = verificationEvents.asSharedFlow()

    private val messageEvents = MutableSharedFlow<Pair<Int, Int>>()
    val messageEventsFlow: SharedFlow<Pair<Int, Int>> = messageEvents

    private val navigateEvents = MutableSharedFlow<Unit>()
    val navigateEventsFlow: SharedFlow<Unit> = navigateEvents

    // String resource ids of the dialog title and message
    private fun dialogResIds(): Pair<Int, Int> =
        Pair(
            2132017265,
            2132017326,
        )

    // ---------- Public API ----------
    fun updateSecurityInfo(securityInfo: SecurityInfo) = updateState(securityInfo.toEntity())

    fun setPhoneAuthEnabled(value: Boolean) {
        uiState.update { it.copy(phoneAuthEnabled = value) }
        if (!value) {
            // The copy above has already cleared phoneAuthEnabled, so this reads the email flag of
            // the updated state; removal goes ahead only while email verification stays on.
            if (currentState().emailAuthEnabled) {
                onAbleToRemovePhoneAuth()
            } else {
                showPhoneRequiredMessage()
            }
        } else {
            uiState.update { it.copy(phoneAuthEnabled = false) }
        }
    }

    private fun onAbleToRemovePhoneAuth() {
        viewModelScope.launch {
            verificationEvents.emit(Unit)
        }
    }

    private fun showPhoneRequiredMessage() {
        postError(
            ErrorMessage(
                "If you want to deactivate your Email Verification, you have to add your phone first!",
                2132017568
            )
        )
        uiState.update { it.copy(phoneAuthEnabled = true) }
    }

    fun onChangePhoneNumber() {
        viewModelScope.launch {
            // Example: with phoneAuthEnabled true, the pair of ids from dialogResIds is emitted
            // for a dialog; with it false, the navigate event fires instead.
            if (currentState().phoneAuthEnabled) {
                messageEvents.emit(dialogResIds())
            } else {
                navigateEvents.emit(Unit)
            }
        }
    }
}
