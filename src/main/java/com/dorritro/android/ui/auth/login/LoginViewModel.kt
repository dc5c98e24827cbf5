/*
 * Backs a login screen that signs in with either an email address or a phone number plus a
 * password, and reports the outcome as one-off events. Each input change stores the text, runs a
 * check that yields a pass flag and an error id, and optionally pushes a field UI state. The email
 * or phone mode flag decides which credential is sent, which field can show errors, and which
 * check gates the login button. A push token is loaded in the background at creation and attached
 * to the login request if it has arrived by then.
 */
package com.dorritro.android.ui.auth.login

import android.app.Application
import android.util.Patterns
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.firebase.FcmTokenRepository
import app.utils.stateIn
import account.RegisterUseCase
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.AuthStep
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val sendLoginUseCase: RegisterUseCase,
    private val getFirebaseTokenUseCase: FcmTokenRepository,
) : BaseViewModel() {

    private var firebaseToken: String? = null

    private val isEmailLogin = MutableStateFlow(true)
    val isEmailLoginFlow: StateFlow<Boolean> = isEmailLogin

    /**
     * Wraps the field text; every change handler stores it with touched set to true.
     */
    class FormField<out T>(val value: T, val touched: Boolean = false)

    sealed interface FormUiState {
        object Idle : FormUiState
        data class Error(@StringRes val errorId: Int) : FormUiState
        // Shown while the field is being edited
        object Focused : FormUiState
    }

    sealed interface LoginEvent {
        object Reset : LoginEvent
        object Failure : LoginEvent
        object Confirm : LoginEvent
        data class Success(
            val requiredOTP: AuthStep,
            val email: String?,
            val phoneNumber: String?,
            val password: String,
            val firebaseToken: String?,
            val recaptchaTokenV2: String?,
        ) : LoginEvent
    }

    /**
     * Only the field's value is read for validation and the request; touched is not read here.
     */
    private val emailInput = MutableStateFlow(FormField(""))
    val emailInputFlow: StateFlow<FormField<String>> = emailInput
    private val phoneInput = MutableStateFlow(FormField(""))
    val phoneInputFlow: StateFlow<FormField<String>> = phoneInput
    private val passwordInput = MutableStateFlow(FormField(""))
    val passwordInputFlow: StateFlow<FormField<String>> = passwordInput

    private val emailFormUiState = MutableStateFlow<FormUiState>(FormUiState.Idle)
    /**
     * Outside email mode this always reports Idle, so a stale email error is hidden while the
     * phone field is in use.
     */
    val emailFormUiStateFlow: StateFlow<FormUiState> = combine(
        isEmailLoginFlow,
        emailFormUiState
    ) { isEmailLogin, state ->
        if (!isEmailLogin) FormUiState.Idle else state
    }.stateIn(viewModelScope, FormUiState.Idle)

    private val phoneFormUiState = MutableStateFlow<FormUiState>(FormUiState.Idle)
    /**
     * Mirror of the email flow: forced to Idle while email mode is on.
     */
    val phoneNumberFormUiStateFlow: StateFlow<FormUiState> = combine(
        isEmailLoginFlow,
        phoneFormUiState
    ) { isEmailLogin, state ->
        if (isEmailLogin) FormUiState.Idle else state
    }.stateIn(viewModelScope, FormUiState.Idle)

    private val passwordFormUiState = MutableStateFlow<FormUiState>(FormUiState.Idle)
    val passwordFormUiStateFlow: StateFlow<FormUiState> = passwordFormUiState

    /**
     * Each holds a pass flag and an error id, with 0 when the check passed. Null means the field
     * is empty, which the button logic treats as not passing.
     */
    private val emailError = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val phoneError = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val passwordError = MutableStateFlow<Pair<Boolean, Int>?>(null)

    /**
     * The button is enabled only when the active mode's credential check and the password check
     * both passed. For example, in email mode with a valid address and password "abcd", it is
     * enabled. With password "abc", or in phone mode with an empty phone field, it is disabled.
     */
    val loginButtonStateFlow: StateFlow<Boolean> = combine(
        isEmailLoginFlow,
        emailError,
        phoneError,
        passwordError,
    ) { isEmailLogin, emailError, phoneError, passwordError ->
        val emailRegisterButtonState = isEmailLogin && emailError?.first == true
        val phoneRegisterButtonState = !isEmailLogin && phoneError?.first == true
        val passwordRegisterButtonState = passwordError?.first == true
        (emailRegisterButtonState || phoneRegisterButtonState) && passwordRegisterButtonState
    }.stateIn(viewModelScope, false)

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val eventChannel = MutableSharedFlow<LoginEvent>()
    val eventFlow: SharedFlow<LoginEvent> = eventChannel

    private var countryCode = ""

    init {
        viewModelScope.launch(Dispatchers.IO) { requestFirebaseToken() }
    }

    /**
     * Keeps the latest non-null token from the stream. Errors are only printed, so a failed load
     * leaves the token null and login still proceeds.
     */
    private suspend fun requestFirebaseToken() = getFirebaseTokenUseCase.loadToken(FcmTokenRepository.Requirements())
        .onEach { result -> result.takeValue()?.let { firebaseToken = it } }
        .catch { cause -> cause.printStackTrace() }
        .collect()

    /**
     * Exactly one of these two is non-null, chosen by the current mode.
     */
    private val emailCredential: String? get() = if (isEmailLoginFlow.value) emailInput.value.value else null
    /**
     * The country code is prefixed without a separator, so code "44" and phone "7000" give
     * "447000".
     */
    private val phoneCredential: String? get() = if (!isEmailLoginFlow.value) {
        "$countryCode${phoneInput.value.value}"
    } else null

    /**
     * Falls back to "" only if neither getter yields a value, which the mode flag rules out.
     */
    val activeCredential: String get() = emailCredential ?: phoneCredential ?: ""

    /**
     * Each emitted step becomes a Success event that repeats the credentials read at that moment.
     * The code argument is passed through unchanged as the recaptcha field.
     */
    private fun sendLoginRequest(code: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            sendLoginUseCase.execute(
                user = RegisterUseCase.RegisterRequirements(
                    email = emailCredential,
                    phoneNumber = phoneCredential,
                    password = passwordInput.value.value,
                    firebaseToken = firebaseToken,
                ),
            ).onEach { requiredAuthOTP ->
                eventChannel.emit(
                    LoginEvent.Success(
                        requiredOTP = requiredAuthOTP,
                        email = emailCredential,
                        phoneNumber = phoneCredential,
                        password = passwordInput.value.value,
                        firebaseToken = firebaseToken,
                        recaptchaTokenV2 = code,
                    )
                )
            }.catch { cause ->
                postError(cause)
                // Emitted after postError so that collectors can leave any pending state.
                eventChannel.emit(LoginEvent.Failure)
            }.collect()
        }
    }

    private fun checkEmail() =
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailInput.value.value).matches()) {
            false to 2132017862
        } else {
            true to 0
        }

    private fun checkPassword() = validatePassword(passwordInput.value.value)

    /**
     * The phone's validity is decided by the caller; this only pairs it with an error id.
     */
    private fun checkPhoneNumber(validPhone: Boolean) = validPhone to
            if (!validPhone) 2132017849 else 0

    /**
     * Confirm is emitted before the request starts, so collectors see it before any Success or
     * Failure.
     */
    fun onConfirm(application: Application) {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.emit(LoginEvent.Confirm)
            sendLoginRequest(null)
        }
    }

    /**
     * Only length is checked: 4 or more characters pass, so "abcd" passes and "abc" fails.
     */
    private fun validatePassword(password: String) =
        (password.length >= 4) to 2132017836

    /**
     * An empty string clears the error to null rather than failing it. When valid is true the UI
     * state is left untouched. Otherwise it is recomputed as unfocused, showing Error only for a
     * failed check.
     */
    fun onEmailChanged(email: String, valid: Boolean) {
        emailInput.value = FormField(email, true)
        emailError.value = if (email.isEmpty()) null else checkEmail()
        if (valid) return

        updateEmailFormState(false)
    }

    /**
     * Focused takes priority over any error. Without focus a failed check shows its error id, and
     * a null or passing check shows Idle.
     */
    fun updateEmailFormState(ready: Boolean) {
        val ue = emailError.value
        emailFormUiState.value = when {
            ready -> FormUiState.Focused
            ue != null && ue.first.not() -> FormUiState.Error(ue.second)
            else -> FormUiState.Idle
        }
    }

    fun enableEmailLogin() {
        isEmailLogin.value = true
    }

    /**
     * Same flow as the email handler, driven by the password length check.
     */
    fun onPasswordChanged(password: String, valid: Boolean) {
        passwordInput.value = FormField(password, true)
        passwordError.value = if (password.isEmpty()) null else checkPassword()
        if (valid) return

        updatePasswordFormState(false)
    }

    fun updatePasswordFormState(ready: Boolean) {
        val pw = passwordError.value
        passwordFormUiState.value = when {
            ready -> FormUiState.Focused
            pw != null && pw.first.not() -> FormUiState.Error(pw.second)
            else -> FormUiState.Idle
        }
    }

    /**
     * The country code is saved before the phone text so that phoneCredential always uses the
     * latest code. Here the early return depends on validCountryCode, not validPhone.
     */
    fun onPhoneChanged(
        phone: String,
        validPhone: Boolean,
        countryCode: String,
        validCountryCode: Boolean
    ) {
        this.countryCode = countryCode
        phoneInput.value = FormField(phone, true)
        phoneError.value = if (phone.isEmpty()) null else checkPhoneNumber(validPhone)
        if (validCountryCode) return

        updatePhoneFormState(false)
    }

    /**
     * Same priority as the other field-state updates: Focused, then Error, then Idle.
     */
    fun updatePhoneFormState(ready: Boolean) {
        val pe = phoneError.value
        phoneFormUiState.value = when {
            ready -> FormUiState.Focused
            pe != null && pe.first.not() -> FormUiState.Error(pe.second)
            else -> FormUiState.Idle
        }
    }

    fun enablePhoneLogin() {
        isEmailLogin.value = false
    }

}
