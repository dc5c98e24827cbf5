/*
 * Holds the state of a password-reset form where the user picks email or phone as the contact
 * channel. Each input update stores the text and derives a (valid, message id) pair. Unless the
 * caller marks the field dirty, that pair becomes a ValidationState at once; otherwise the UI
 * calls updateEmailError or updatePhoneError later. Combined flows hide the state of the channel
 * that is not selected, and enable the next button only for a valid input on the selected channel.
 * submit emits Submit and then Success, which carries only the selected contact.
 */
package com.dorritro.android.ui.auth.forgetpass

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPasswordViewModel @Inject constructor() : BaseViewModel() {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val eventChannel: MutableSharedFlow<ViewEvent> = MutableSharedFlow()
    val eventFlow: SharedFlow<ViewEvent> = eventChannel

    private val isEmailSelected = MutableStateFlow(true)
    val emailSelected: StateFlow<Boolean> = isEmailSelected

    private val emailInput = MutableStateFlow(FieldState("", touched = false))
    val emailInputFlow: StateFlow<FieldState<String>> = emailInput

    private val phoneInput = MutableStateFlow(FieldState("", touched = false))
    val phoneInputFlow: StateFlow<FieldState<String>> = phoneInput

    private val emailFormState =
        MutableStateFlow<ValidationState>(ValidationState.Idle)
    /**
     * Reports Idle whenever phone is selected, so an email error never shows on the phone tab.
     * Eager start keeps the value current before anyone collects.
     */
    val emailFormStateFlow = combine(
        emailSelected,
        emailFormState,
    ) { isEmailSelected, form ->
        if (!isEmailSelected) {
            ValidationState.Idle
        } else {
            form
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ValidationState.Idle,
    )

    private val phoneFormState =
        MutableStateFlow<ValidationState>(ValidationState.Idle)

    val phoneFormStateFlow = combine(
        emailSelected,
        phoneFormState,
    ) { isEmailSelected, form ->
        if (isEmailSelected) {
            ValidationState.Idle
        } else {
            form
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ValidationState.Idle,
    )

    /**
     * Null means empty input. Otherwise first is validity and second is the message resource id,
     * which is 0 when valid.
     */
    private val emailError =
        MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val phoneError =
        MutableStateFlow<Pair<Boolean, Int>?>(null)

    /**
     * True only when the selected channel holds a non-empty valid input. For example, with phone
     * selected, a phoneError of null or (false, id) gives false whatever the email holds.
     */
    val nextButtonEnabled = combine(isEmailSelected, emailError, phoneError) { isEmailSelected, e, p ->
        (isEmailSelected && (e?.first == true))
                || (!isEmailSelected && (p?.first == true))
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun submit(application: Application) {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.emit(ViewEvent.Submit)
            // This is launched only after the Submit emit returns, so collectors see Submit before
            // Success. The token is always null on this path.
            onConfirmSuccess(null)
        }
    }

    private val currentEmail: String? get() = if (isEmailSelected.value) emailInput.value.value else null
    /**
     * Prefixes the country code last passed to updatePhone, so updatePhone must run before this is
     * read. For example, code "+1" and phone "555" give "+1555".
     */
    private val currentPhoneNumber: String? get() = if (!isEmailSelected.value) "$countryCode${phoneInput.value.value}" else null

    private fun onConfirmSuccess(
        recaptchaToken: String?,
    ) {
        viewModelScope.launch {
            eventChannel.emit(ViewEvent.Success(currentEmail, currentPhoneNumber, recaptchaToken))
        }
    }

    private var countryCode = ""
    fun updateEmail(email: String, dirty: Boolean) {
        emailInput.value = FieldState(email, true)
        emailError.value = if (email.isEmpty()) {
            null
        } else {
            validateEmail()
        }
        if (!dirty) {
            updateEmailError(false)
        }
    }

    private fun validateEmail(): Pair<Boolean, Int> {
        if (!Patterns.EMAIL_ADDRESS.matcher(emailInput.value.value).matches()) {
            return false to R.string.error_invalid_email
        }
        return true to 0
    }

    /**
     * passed=true forces Verified whatever pair is stored. Otherwise only a stored invalid pair
     * produces Error, and null or valid input yields Idle.
     */
    fun updateEmailError(passed: Boolean) {
        emailFormState.value = if (passed) {
            ValidationState.Verified
        } else {
            if (emailError.value?.first == false) {
                ValidationState.Error(emailError.value?.second ?: 0)
            } else {
                ValidationState.Idle
            }
        }
    }

    fun selectEmail() {
        isEmailSelected.value = true
    }

    /**
     * Validity comes from the caller's isValid, since this method does no phone parsing of its
     * own. An empty phone clears the error to null whatever isValid says.
     */
    fun updatePhone(phone: String, isValid: Boolean, countryCode: String, dirty: Boolean) {
        this.countryCode = countryCode
        phoneInput.value = FieldState(phone, touched = true)
        phoneError.value = if (phone.isEmpty()) {
            null
        } else {
            phoneValidationResult(isValid)
        }
        if (!dirty) {
            updatePhoneError(false)
        }
    }

    private fun phoneValidationResult(isValid: Boolean): Pair<Boolean, Int> {
        return isValid to if (!isValid) {
            R.string.error_invalid_phone_number
        } else {
            0
        }
    }

    fun updatePhoneError(passed: Boolean) {
        phoneFormState.value = if (passed) {
            ValidationState.Verified
        } else {
            if (phoneError.value?.first == false) {
                ValidationState.Error(phoneError.value?.second ?: 0)
            } else {
                ValidationState.Idle
            }
        }
    }

    fun selectPhone() {
        isEmailSelected.value = false
    }

    /**
     * touched starts false and becomes true once updateEmail or updatePhone stores a value.
     */
    class FieldState<T>(
        val value: T,
        val touched: Boolean = false,
    )

    sealed interface ViewEvent {
        object Reset : ViewEvent
        object Loading : ViewEvent
        object Submit : ViewEvent
        data class Success(
            val email: String?,
            val phoneNumber: String?,
            val recaptchaTokenV2: String?,
        ) : ViewEvent
    }

    /**
     * Error carries the string resource id of the message to display.
     */
    sealed interface ValidationState {
        object Idle : ValidationState
        data class Error(val errorId: Int) : ValidationState
        object Verified : ValidationState
    }
}
