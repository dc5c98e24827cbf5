/*
 * Backs a sign-up form that takes an email or a phone number, a password with its confirmation, an
 * optional referral and a terms checkbox. Each onXChanged call stores the raw text in a ValueState
 * flow and records a validation pair of validity and string resource id, or null when the text is
 * empty. When the field is not focused, that pair becomes a FieldStatus for the UI; the
 * updateXError methods are also called directly on focus changes. The validation flows combine
 * into signupButtonFlow. A push token loaded at construction is read by sendSignupRequest, and
 * onConfirm reports the outcome through signupEventsFlow.
 */
package com.dorritro.android.ui.auth.signup

import account.UpdateAccountUseCase
import android.app.Application
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import app.firebase.FcmTokenRepository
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
import exchange.model.AuthStep
import app.utils.hasDigit
import app.utils.hasLowerCase
import app.utils.hasPunctuation
import app.utils.hasUpperCase
import app.utils.stateIn as toStateFlow

class SignupViewModel @Inject constructor(
    private val sendSignupUseCase: UpdateAccountUseCase,
    private val getFirebaseTokenUseCase: FcmTokenRepository
): BaseViewModel() {

    /**
     * Stays null until the token flow yields a value, so a signup sent before that carries a null
     * token in both the request and the Success event.
     */
    private var firebaseToken: String? = null

    /**
     * true means the email field is the active contact and false means the phone field. This flag
     * gates the two contact error flows, the button, and which contact value goes into the
     * request.
     */
    private val isEmailMode = MutableStateFlow(true)
    val emailModeFlow: StateFlow<Boolean> = isEmailMode

    private val emailState = MutableStateFlow(ValueState(""))
    val emailFlow: StateFlow<ValueState<String>> = emailState

    private val phoneState = MutableStateFlow(ValueState(""))
    val phoneFlow: StateFlow<ValueState<String>> = phoneState

    private val passwordState = MutableStateFlow(ValueState(""))
    val passwordFlow: StateFlow<ValueState<String>> = passwordState

    private val confirmPasswordState = MutableStateFlow(ValueState(""))
    val confirmPasswordFlow: StateFlow<ValueState<String>> = confirmPasswordState

    private val referralState = MutableStateFlow(ValueState(""))
    val referralFlow: StateFlow<ValueState<String>> = referralState

    private val emailErrorState = MutableStateFlow<FieldStatus>(FieldStatus.Idle)
    /**
     * In phone mode any email error is reported as Idle. The stored error stays in emailErrorState
     * and reappears when email mode is turned back on.
     */
    val emailFormUiStateFlow = emailModeFlow.combine(emailErrorState) { isEmailMode, emailError ->
        if (!isEmailMode) FieldStatus.Idle else emailError
    }.toStateFlow(viewModelScope, FieldStatus.Idle)

    private val phoneErrorState = MutableStateFlow<FieldStatus>(FieldStatus.Idle)
    /**
     * Mirror of the email flow: in email mode the phone error is hidden as Idle, while
     * phoneErrorState keeps its value.
     */
    val phoneNumberFormUiStateFlow = emailModeFlow.combine(phoneErrorState) {  isEmailMode, phoneError ->
        if (isEmailMode) FieldStatus.Idle else phoneError
    }.toStateFlow(viewModelScope, FieldStatus.Idle)

    private val passwordErrorState = MutableStateFlow<FieldStatus>(FieldStatus.Idle)
    val passwordErrorFlow: StateFlow<FieldStatus> = passwordErrorState

    private val confirmPasswordErrorState = MutableStateFlow<FieldStatus>(FieldStatus.Idle)
    val confirmPasswordErrorFlow: StateFlow<FieldStatus> = confirmPasswordErrorState

    private val referralErrorState = MutableStateFlow<FieldStatus>(FieldStatus.Idle)
    val referralErrorFlow: StateFlow<FieldStatus> = referralErrorState

    /**
     * With no replay and no buffer, emit suspends until every active collector takes the event. An
     * event emitted while nothing is collecting is dropped.
     */
    private val signupEvents = MutableSharedFlow<SignupEvent>()
    val signupEventsFlow: SharedFlow<SignupEvent> = signupEvents

    /**
     * first is validity and second is a string resource id, which is 0 when valid or always the
     * mismatch id for the confirmation. null means the field is empty, which counts as neither
     * valid for the button nor an error to show.
     */
    private val emailValidation = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val phoneValidation = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val passwordValid = MutableStateFlow<Boolean?>(null)
    private val confirmPasswordValidation = MutableStateFlow<Pair<Boolean, Int>?>(null)
    /**
     * Terms start unaccepted, as the box starts unticked, so the button needs the box ticked.
     */
    private val termsAccepted = MutableStateFlow<Boolean>(false)
    /**
     * True only when all five rules passed on a non-empty password and a non-empty confirmation
     * equals it. For example, password "Abcdef1!" with confirmation "" leaves the confirmation
     * pair null, so the result is false.
     */
    private val overallPasswordVerificationStateFlow = passwordValid.combine(confirmPasswordValidation) { valid, confirmPasswordValidation ->
        valid == true && confirmPasswordValidation?.first == true
    }.toStateFlow(viewModelScope, false)

    /**
     * Only the active mode's contact counts. In email mode a valid email passes even with an empty
     * phone; if terms are unticked, the result is still false.
     */
    val signupButtonFlow = combine(
        emailModeFlow,
        emailValidation,
        phoneValidation,
        overallPasswordVerificationStateFlow,
        termsAccepted
    ) { isEmailMode, emailValid, phoneValid, overallPasswordValidation, isTermsAccepted ->
        val isEmailValid = isEmailMode && emailValid?.first == true
        val isPhoneValid = !isEmailMode && phoneValid?.first == true
        (isEmailValid || isPhoneValid) && overallPasswordValidation && isTermsAccepted
    }.toStateFlow(viewModelScope, false)

    /**
     * Each rule starts as FormError(false), meaning not passed and hidden. The Boolean in
     * FormError or FormSuccess is the visibility flag set by toRuleState.
     */
    private val lengthRuleState = MutableStateFlow<FormState>(FormState.FormError(false))
    val lengthRuleFlow: StateFlow<FormState> = lengthRuleState

    private val uppercaseRuleState = MutableStateFlow<FormState>(FormState.FormError(false))
    val uppercaseRuleFlow: StateFlow<FormState> = uppercaseRuleState

    private val lowercaseRuleState = MutableStateFlow<FormState>(FormState.FormError(false))
    val lowercaseRuleFlow: StateFlow<FormState> = lowercaseRuleState

    private val digitRuleState = MutableStateFlow<FormState>(FormState.FormError(false))
    val digitRuleFlow: StateFlow<FormState> = digitRuleState

    private val specialRuleState = MutableStateFlow<FormState>(FormState.FormError(false))
    val specialRuleFlow: StateFlow<FormState> = specialRuleState

    /**
     * Holds the last code given to onPhoneChanged and is prefixed to the phone with no separator,
     * so "+49" and "1512" give "+491512".
     */
    private var countryCode: String = ""

    /**
     * Starts loading the token on IO at construction so it is likely stored before the user
     * submits.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            getFireBaseToken()
        }
    }

    /**
     * Collects every emission. A result whose takeValue() is null leaves the previous token in
     * place. An error is printed and ends collection without rethrowing, leaving firebaseToken as
     * it was.
     */
    private suspend fun getFireBaseToken() {
        getFirebaseTokenUseCase.loadToken(FcmTokenRepository.Requirements())
            .onEach { result ->
                result.takeValue()?.let { token ->
                    firebaseToken = token
                }
            }
            .catch { error ->
                error.printStackTrace()
            }
            .collect()
    }

    /**
     * Both helpers read the mode at call time, so exactly one of them returns non-null.
     */
    private fun getEmailIfEmailMode() =
        if (isEmailMode.value) emailState.value.value else null
    private fun getPhoneWithCountryCode() =
        if (!isEmailMode.value) "$countryCode${phoneState.value.value}" else null

    /**
     * Only the empty string maps to null; whitespace-only text is sent as is.
     */
    private fun getReferral() = if(referralState.value.value.isNotEmpty()) referralState.value.value else null

    /**
     * Passes at LENGTH_LIMIT characters or more, so 7 fails and 8 passes. A failed rule is shown
     * only once something has been typed.
     */
    private fun validateLength(newValue: String, currentlyValid: Boolean): Boolean {
        var isValid = newValue.length >= LENGTH_LIMIT
        lengthRuleState.value = isValid.toRuleState(currentlyValid, newValue.isNotEmpty())
        return isValid
    }

    private fun validateLowercase(newValue: String, currentlyValid: Boolean): Boolean {
        val rule = newValue.hasLowerCase()
        lowercaseRuleState.value = rule.toRuleState(currentlyValid, newValue.isNotEmpty())
        return rule
    }

    private fun validateDigit(newValue: String, currentlyValid: Boolean): Boolean {
        val rule = newValue.hasDigit()
        digitRuleState.value = rule.toRuleState(currentlyValid, newValue.isNotEmpty())
        return rule
    }

    private fun validateSpecial(newValue: String, currentlyValid: Boolean): Boolean {
        val rule = newValue.hasPunctuation()
        specialRuleState.value = rule.toRuleState(currentlyValid, newValue.isNotEmpty())
        return rule
    }

    private fun validateUppercase(newValue: String, currentlyValid: Boolean): Boolean {
        val rule = newValue.hasUpperCase()
        uppercaseRuleState.value = rule.toRuleState(currentlyValid, newValue.isNotEmpty())
        return rule
    }

    /**
     * Rebuilds the rule from whether it currently holds FormSuccess, changing only visibility
     * without re-running the check on the text.
     */
    private fun updateLengthRule(currentlyValid: Boolean, passwordVisible: Boolean) {
        lengthRuleState.value = (lengthRuleState.value is FormState.FormSuccess).toRuleState(currentlyValid, passwordVisible)
    }

    private fun updateLowercaseRule(currentlyValid: Boolean, passwordVisible: Boolean) {
        lowercaseRuleState.value = (lowercaseRuleState.value is FormState.FormSuccess).toRuleState(currentlyValid, passwordVisible)
    }

    private fun updateDigitRule(currentlyValid: Boolean, passwordVisible: Boolean) {
        digitRuleState.value = (digitRuleState.value is FormState.FormSuccess).toRuleState(currentlyValid, passwordVisible)
    }

    private fun updateSpecialRule(currentlyValid: Boolean, passwordVisible: Boolean) {
        specialRuleState.value = (specialRuleState.value is FormState.FormSuccess).toRuleState(currentlyValid, passwordVisible)
    }

    private fun updateUppercaseRule(currentlyValid: Boolean, passwordVisible: Boolean) {
        uppercaseRuleState.value = (uppercaseRuleState.value is FormState.FormSuccess).toRuleState(currentlyValid, passwordVisible)
    }

    /**
     * Each call writes its own flow, so the order of these five calls does not affect the result.
     */
    private fun updatePasswordRules(currentlyValid: Boolean, passwordVisible: Boolean) {
        updateLengthRule(currentlyValid, passwordVisible)
        updateUppercaseRule(currentlyValid, passwordVisible)
        updateLowercaseRule(currentlyValid, passwordVisible)
        updateDigitRule(currentlyValid, passwordVisible)
        updateSpecialRule(currentlyValid, passwordVisible)
    }

    // A passed rule shows its form per currentlyValid, a failed one per formVisible
    private fun Boolean.toRuleState(currentlyValid: Boolean, formVisible: Boolean) = when {
        // For example, true.toRuleState(false, true) gives FormSuccess(false), and
        // false.toRuleState(false, true) gives FormError(true).
        this -> FormState.FormSuccess(currentlyValid)
        else -> FormState.FormError(formVisible)
    }

    /**
     * Compares against the current password state, so onPasswordChanged re-runs this through
     * onConfirmPasswordChanged to keep the pair current.
     */
    private fun validateConfirmPassword() =
        (confirmPasswordState.value.value == passwordState.value.value) to R.string.signup_do_not_match_password

    /**
     * The whole text must match Patterns.EMAIL_ADDRESS through matches(), not just contain an
     * address, so text without an '@' fails.
     */
    private fun validateEmail(): Pair<Boolean, Int> {
        val emailRegex = Patterns.EMAIL_ADDRESS
        val error = if (!emailRegex.matcher(emailState.value.value).matches()) {
            false to R.string.signup_invalid_email
        } else true to 0
        return error
    }

    /**
     * Every check runs and stores its result before the && so each rule indicator updates on every
     * change, even after an earlier rule fails.
     */
    private fun validateAllPasswordRules(newValue: String, currentlyValid: Boolean): Boolean {

        val isLengthValid = validateLength(newValue, currentlyValid)
        val isUppercaseValid = validateUppercase(newValue, currentlyValid)
        val isLowercaseValid = validateLowercase(newValue, currentlyValid)
        val isDigitValid = validateDigit(newValue, currentlyValid)
        val isSpecialValid = validateSpecial(newValue, currentlyValid)
        return isLengthValid && isUppercaseValid && isLowercaseValid && isDigitValid && isSpecialValid
    }

    /**
     * Validity comes from the caller; this only attaches the invalid-phone message id, or 0 when
     * valid.
     */
    private fun validatePhoneNumber(isValidPhone: Boolean) =
        isValidPhone to if (!isValidPhone) R.string.signup_invalid_phone_number else 0



    /**
     * Each emission of the use case flow becomes a Success event whose contact, password and
     * referral are read again at emission time. An exception from the request or from emitting
     * Success is passed to postError and then followed by Failed.
     */
    private fun sendSignupRequest(idRecaptchaToken: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            with(sendSignupUseCase) {
                execute(UpdateAccountUseCase.UpdateAccountRequirements(
                    getEmailIfEmailMode(),
                    getPhoneWithCountryCode(),
                    passwordState.value.value,
                    getReferral(),
                    firebaseToken
                ))
                    .onEach {  requiredOTP ->
                        signupEvents.emit(SignupEvent.Success(
                            requiredOTP,
                            getEmailIfEmailMode(),
                            getPhoneWithCountryCode(),
                            passwordState.value.value,
                            firebaseToken,
                            idRecaptchaToken,
                            getReferral()
                        ))
                    }
                    .catch {
                        postError(it)
                        signupEvents.emit(SignupEvent.Failed)
                    }
                    .collect()
            }
        }
    }

    /**
     * Emits Cancelled first and then starts the request in its own coroutine. The recaptcha
     * argument is null, so Success events from here carry a null recaptchaTokenV2.
     */
    fun onConfirm(application: Application) {
        viewModelScope.launch(Dispatchers.IO) {
            signupEvents.emit(SignupEvent.Cancelled)
            sendSignupRequest(
                null
            )

        }
    }

    /**
     * Empty text gives a null pair, so no mismatch is shown. While focused, the previous error
     * status is left unchanged.
     */
    fun onConfirmPasswordChanged(password: String, isFocused: Boolean) {
        confirmPasswordState.value = ValueState(password, true)
        confirmPasswordValidation.value = password.takeIf { it.isNotEmpty() }?.let { validateConfirmPassword() }
        if (!isFocused) updateConfirmPasswordError(false)
    }

    /**
     * true sets Valid whatever the content. Otherwise a failed pair gives Error with its message
     * id, and a passed or null pair gives Idle.
     */
    fun updateConfirmPasswordError(focusChanged: Boolean) {
        confirmPasswordErrorState.value = when {
            focusChanged -> FieldStatus.Valid
            confirmPasswordValidation.value?.takeIf { !it.first } != null -> FieldStatus.Error(confirmPasswordValidation.value?.second ?: 0)
            else -> FieldStatus.Idle
        }
    }

    /**
     * Same flow as the confirmation: store, validate if non-empty, then refresh the error only
     * when unfocused.
     */
    fun onEmailChanged(email: String, emailFocused: Boolean) {
        emailState.value = ValueState(email, true)
        emailValidation.value = email.takeIf { it.isNotEmpty() }?.let { validateEmail() }
        if (!emailFocused) updateEmailError(false)
    }

    fun updateEmailError(emailFocused: Boolean) {
        emailErrorState.value = when {
            emailFocused -> FieldStatus.Valid
            emailValidation.value?.takeIf { !it.first } != null -> FieldStatus.Error(emailValidation.value?.second ?: 0)
            else -> FieldStatus.Idle
        }

    }

    fun enableEmailMode() {
        isEmailMode.value = true
    }

    /**
     * The focus flag, named emailFocused here, is used as currentlyValid, so passed rules show
     * while the field is focused. The last call re-checks the confirmation as unfocused: with
     * confirmation "abc" and new password "abcd" the mismatch error appears at once.
     */
    fun onPasswordChanged(password: String, emailFocused: Boolean) {
        passwordState.value = ValueState(password, true)
        val validPassword = validateAllPasswordRules(password, emailFocused)
        passwordValid.value = password.takeIf { it.isNotEmpty() }?.let { validPassword }
        if (!emailFocused) updatePasswordError(false)
        onConfirmPasswordChanged(confirmPasswordState.value.value, false)
    }

    /**
     * Passed rules show when the flag is true, and failed rules show whenever the password is
     * non-empty. A failed password gives Error(0), with no message id.
     */
    fun updatePasswordError(emailFocused: Boolean) {
        updatePasswordRules(emailFocused, passwordState.value.value.isNotEmpty())
        passwordErrorState.value = when {
            emailFocused -> FieldStatus.Valid
            passwordValid.value == false -> FieldStatus.Error(0)
            else -> FieldStatus.Idle
        }
    }

    /**
     * The country code is stored even when the phone is empty, and validity comes from the caller.
     */
    fun onPhoneChanged(
        phone: String,
        isValidPhone: Boolean,
        countryCode: String,
        emailFocused: Boolean
    ) {
        this.countryCode = countryCode
        phoneState.value = ValueState(phone, true)
        phoneValidation.value = phone.takeIf { it.isNotEmpty() }?.let { validatePhoneNumber(isValidPhone) }
        if (!emailFocused) updatePhoneError(false)
    }

    fun updatePhoneError(emailFocused: Boolean) {
        phoneErrorState.value = when {
            emailFocused -> FieldStatus.Valid
            phoneValidation.value?.takeIf { !it.first } != null -> FieldStatus.Error(phoneValidation.value?.second ?: 0)
            else -> FieldStatus.Idle
        }

    }

    fun disableEmailMode() {
        isEmailMode.value = false
    }

    /**
     * Referral text is never validated, so its error state can only be Valid or Idle.
     */
    fun onReferralChanged(referral: String, referralFocused: Boolean) {
        referralState.value = ValueState(referral, true)
        if (!referralFocused) updateReferralError(false)
    }

    fun updateReferralError(referralFocused: Boolean) {
        referralErrorState.value = when {
            referralFocused -> FieldStatus.Valid
            else -> FieldStatus.Idle
        }
    }

    /**
     * Feeds signupButtonFlow directly; unticking disables the button at once.
     */
    fun setTermsAccepted(accepted: Boolean) {
        termsAccepted.value = accepted
    }

    /**
     * showError is false only for the initial empty values, since every change stores true.
     */
    class ValueState<T>(val value: T, val showError: Boolean = false)

    /**
     * Idle shows nothing, Error carries a string resource id, and Valid is set while a field has
     * focus.
     */
    sealed interface FieldStatus {
        object Idle : FieldStatus
        data class Error(val errorId: Int) : FieldStatus
        object Valid : FieldStatus
    }

    sealed interface FormState {
        data class FormError(val showForm: Boolean) : FormState
        data class FormSuccess(val showForm: Boolean) : FormState
    }

    sealed interface SignupEvent {
        object Started : SignupEvent
        object Failed : SignupEvent
        object Cancelled : SignupEvent
        /**
         * Carries everything gathered for the request plus requiredOTP, which is the value emitted
         * by the use case.
         */
        data class Success(
            val requiredOTP: AuthStep,
            val email: String?,
            val phoneNumber: String?,
            val password: String,
            val firebaseToken: String?,
            val recaptchaTokenV2: String?,
            val referralID: String?
        ) : SignupEvent
    }

    companion object {
        /**
         * Minimum password length, inclusive, checked in validateLength.
         */
        private const val LENGTH_LIMIT = 8
    }
}
