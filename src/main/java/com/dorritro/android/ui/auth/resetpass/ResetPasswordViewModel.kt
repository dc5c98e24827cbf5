/*
 * Backs a password-reset screen that takes a verification code, a new password and its
 * confirmation, and tracks per-field validity and error state as flows. Each update method stores
 * the text, recomputes a validity flow and, when the field is not focused, derives the visible
 * error; confirmEnabled combines the three validity flows. setAuthItem must run first, because
 * resendOtp and onConfirm read the lateinit authItem. An OTP request restarts a main-thread
 * countdown that gates resending. onConfirm sends the reset request and reports Loading, then
 * Success or Failed, through resetResult.
 */
package com.dorritro.android.ui.auth.resetpass

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import account.LoginUseCase
import account.ResetPasswordUseCase
import app.utils.TimeFormatter
import app.utils.hasDigit
import app.utils.hasLowerCase
import app.utils.hasPunctuation
import app.utils.hasUpperCase
import app.utils.stateIn as toStateFlow
import com.dorritro.android.R
import com.dorritro.android.ui.auth.AuthViewModel
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.AuthResult
import exchange.model.AuthStep
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordViewModel @Inject constructor(
    private val sendOtpUseCase: LoginUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
) : BaseViewModel() {

    /**
     * Set only by setAuthItem; reading it before that throws, since it is lateinit.
     */
    private lateinit var authItem: AuthViewModel.AuthItem
    private var resendTimer: CountDownTimer? = null
    /**
     * Kept so a new OTP request can cancel one still running.
     */
    private var requestOtpJob: Job? = null

    private val _newPassword = MutableStateFlow(InputValue(""))
    val newPassword: StateFlow<InputValue<String>> = _newPassword
    private val _code = MutableStateFlow(InputValue(""))
    val code: StateFlow<InputValue<String>> = _code
    private val _confirmPassword = MutableStateFlow(InputValue(""))
    val confirmPassword: StateFlow<InputValue<String>> = _confirmPassword

    private val _newPasswordError = MutableStateFlow<OtpState>(OtpState.Idle)
    val newPasswordError: StateFlow<OtpState> = _newPasswordError
    private val _confirmPasswordError = MutableStateFlow<OtpState>(OtpState.Idle)
    val confirmPasswordError: StateFlow<OtpState> = _confirmPasswordError
    private val _codeError = MutableStateFlow<OtpState>(OtpState.Idle)
    val codeError: StateFlow<OtpState> = _codeError

    /**
     * Null means no verdict yet, for example on an empty field; the pairs hold the check result
     * plus the string resource shown when it fails.
     */
    private val passwordValid = MutableStateFlow<Boolean?>(null)
    private val confirmMatch = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val codeValid = MutableStateFlow<Pair<Boolean, Int>?>(null)

    /**
     * A null in either source counts as not verified, so an untouched form stays false.
     */
    private val overallPasswordVerification = passwordValid.combine(confirmMatch) { validPass, confirmPass ->
        validPass == true && confirmPass?.first == true
    }.toStateFlow(viewModelScope, false)

    /**
     * Example: valid password, matching confirmation and a five-character code give codeValid
     * (false, …), so the button stays disabled.
     */
    val confirmEnabled = overallPasswordVerification.combine(codeValid) { passwordOk, codeResult ->
        passwordOk && codeResult?.first == true
    }.toStateFlow(viewModelScope, false)

    /**
     * Each rule starts as a failure with no input, which passRuleState also yields for an empty
     * password.
     */
    private val _lengthRule = MutableStateFlow<PassRuleState>(PassRuleState.Error(false))
    val lengthRule: StateFlow<PassRuleState> = _lengthRule
    private val _upperCaseRule = MutableStateFlow<PassRuleState>(PassRuleState.Error(false))
    val upperCaseRule: StateFlow<PassRuleState> = _upperCaseRule
    private val _lowerCaseRule = MutableStateFlow<PassRuleState>(PassRuleState.Error(false))
    val lowerCaseRule: StateFlow<PassRuleState> = _lowerCaseRule
    private val _digitRule = MutableStateFlow<PassRuleState>(PassRuleState.Error(false))
    val digitRule: StateFlow<PassRuleState> = _digitRule
    private val _symbolRule = MutableStateFlow<PassRuleState>(PassRuleState.Error(false))
    val symbolRule: StateFlow<PassRuleState> = _symbolRule

    /**
     * No replay is configured, so a result emitted while nothing collects is not delivered to a
     * later collector.
     */
    private val _resetResult = MutableSharedFlow<ResetResult>()
    val resetResult: SharedFlow<ResetResult> = _resetResult

    private val _canResend = MutableStateFlow(false)
    val canResend: StateFlow<Boolean> = _canResend
    private val _resendTimerText = MutableStateFlow("")
    val resendTimerText: StateFlow<String> = _resendTimerText

    fun setAuthItem(authItem: AuthViewModel.AuthItem) {
        this.authItem = authItem

        // Only the OTP step requests a code; otherwise no timer runs and canResend stays false.
        when (authItem.requiredOTP) {
            AuthStep.OTP -> requestOtp(authItem)
            else -> {}
        }
    }

    /**
     * Validity is recomputed on every change, but the error is only refreshed once focus has left
     * the field.
     */
    fun updateCode(code: String, isFocused: Boolean) {
        _code.value = InputValue(code, edited = true)
        codeValid.value = codeValidity()
        if (!isFocused) {
            updateCodeError(false)
        }
    }

    /**
     * While focused the error is Cleared; a null verdict (nothing checked yet) falls through to
     * Idle.
     */
    fun updateCodeError(isFocused: Boolean) {
        val valid = codeValid.value
        _codeError.value =
            when {
                isFocused -> OtpState.Cleared
                valid != null && !valid.first -> OtpState.Error(valid.second)
                else -> OtpState.Idle
            }
    }

    fun updateConfirmPassword(password: String, isFocused: Boolean) {
        _confirmPassword.value = InputValue(password, edited = true)
        // An empty confirmation yields null, so it shows no mismatch error but also keeps
        // confirmEnabled false.
        confirmMatch.value = if (password.isEmpty()) null else passwordMatch()
        if (!isFocused) {
            updateConfirmPasswordError(false)
        }
    }

    fun updateConfirmPasswordError(isFocused: Boolean) {
        val match = confirmMatch.value
        _confirmPasswordError.value =
            when {
                isFocused -> OtpState.Cleared
                match != null && !match.first -> OtpState.Error(match.second)
                else -> OtpState.Idle
            }
    }

    fun updateNewPassword(password: String, isFocused: Boolean) {
        _newPassword.value = InputValue(password, true)
        val valid = validatePassword(password, isFocused)
        // validatePassword runs even for an empty password so the five rule flows refresh, but the
        // verdict is stored as null.
        passwordValid.value = if (password.isEmpty()) null else valid
        if (!isFocused) {
            updateNewPasswordError(false)
        }
        // Re-check the confirmation against the changed password
        updateConfirmPassword(_confirmPassword.value.value, false)
    }

    /**
     * updateAllRules keeps each rule's current pass/fail and only refreshes the focus and
     * has-input flags.
     */
    fun updateNewPasswordError(isFocused: Boolean) {
        updateAllRules(isFocused, hasInput = _newPassword.value.value.isNotEmpty())
        _newPasswordError.value =
            when {
                isFocused -> OtpState.Cleared
                // A null verdict (empty password) and a passing one both lead to Idle.
                passwordValid.value == false -> OtpState.Error(0)
                else -> OtpState.Idle
            }
    }

    fun resendOtp() = requestOtp(authItem)

    fun onConfirm() {
        // Fields are read once when the coroutine starts, so edits made during the request are not
        // sent.
        viewModelScope.launch(Dispatchers.IO) {
            _resetResult.emit(ResetResult.Loading)
            val email = authItem.email
            val phoneNumber = authItem.phoneNumber
            val newPassword = _newPassword.value.value
            val code = _code.value.value
            val recaptchaTokenV2 = authItem.recaptchaTokenV2
            resetPasswordUseCase.execute(
                ResetPasswordUseCase.Requirements(
                    email = email,
                    phoneNumber = phoneNumber,
                    newPassword = newPassword,
                    code = code,
                    recaptchaTokenV2 = recaptchaTokenV2,
                ),
            )
                .onEach {
                    // One Success is emitted per value from the use case flow; if it completes
                    // without emitting, collectors see only Loading.
                    _resetResult.emit(ResetResult.Success(authItem.email, authItem.phoneNumber))
                }
                .catch {
                    // postError comes from BaseViewModel; Failed is emitted after it so the screen
                    // can leave the loading state.
                    postError(it)
                    _resetResult.emit(ResetResult.Failed)
                }
                .collect()
        }
    }

    private fun requestOtp(authItem: AuthViewModel.AuthItem) {
        // Cancelling first keeps two requests from racing to start timers.
        requestOtpJob?.cancel()
        requestOtpJob =
            viewModelScope.launch(Dispatchers.IO) {
                // Resend is re-enabled either by the catch below or by the timer's onFinish.
                _canResend.value = false
                sendOtpUseCase.execute(
                    requirements =
                        LoginUseCase.LoginRequirements(
                            authType = authItem.authType,
                            email = authItem.email,
                            phoneNumber = authItem.phoneNumber,
                            recaptchaTokenV2 = authItem.recaptchaTokenV2,
                        ),
                )
                    .onEach {
                        // Each emitted result restarts the countdown with its own remaining time.
                        updateResendCodeTimer(it)
                    }
                    .catch {
                        postError(it)
                        _canResend.value = true
                    }
                    .collect()
            }
    }

    private suspend fun updateResendCodeTimer(result: AuthResult) {
        // CountDownTimer posts its callbacks through the creating thread's Looper, so it is built
        // on Main rather than the IO dispatcher.
        withContext(Dispatchers.Main) {
            resendTimer?.cancel()
            // Example: a remainingTime of 60000 ms sets the text at once, ticks about every second
            // and calls onFinish after roughly 60 seconds.
            val millisInFuture = result.remainingTime
            _resendTimerText.value =
                TimeFormatter.formatDuration(
                    milliseconds = millisInFuture,
                    showHours = false,
                )
            resendTimer =
                object : CountDownTimer(millisInFuture, 1000L) {
                    override fun onFinish() {
                        _canResend.value = true
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        _resendTimerText.value =
                            TimeFormatter.formatDuration(
                                milliseconds = millisUntilFinished,
                                showHours = false,
                            )
                    }
                }.apply {
                    start()
                }
        }
    }

    override fun onCleared() {
        // Stops tick and finish callbacks from writing to flows after the ViewModel is cleared;
        // requestOtpJob ends with viewModelScope.
        resendTimer?.cancel()
        resendTimer = null
        super.onCleared()
    }

    private fun codeValidity(): Pair<Boolean, Int> {
        // Only the length is checked: "123456" and "abcdef" both pass, "12345" fails.
        return (code.value.value.length == 6) to R.string.lbl_enter_verification_code_error
    }

    private fun passwordMatch(): Pair<Boolean, Int> {
        // Reads both current flow values; updateNewPassword stores the new password before calling
        // this, so the comparison uses the fresh text.
        return (confirmPassword.value.value == newPassword.value.value) to
            R.string.lbl_error_password_mismatch
    }

    /**
     * Each validator runs in its own statement, so all five rule flows update even after an
     * earlier failure. Example: "Abcdefg1" passes length, upper, lower and digit but has no
     * punctuation, so the result is false.
     */
    private fun validatePassword(password: String, isFocused: Boolean): Boolean {
        val lengthValid = validateLength(password, isFocused)
        val upperCaseValid = validateUpperCase(password, isFocused)
        val lowerCaseValid = validateLowerCase(password, isFocused)
        val digitValid = validateDigit(password, isFocused)
        val symbolValid = validateSymbol(password, isFocused)

        return lengthValid && upperCaseValid &&
            lowerCaseValid && digitValid && symbolValid
    }

    private fun validateLength(password: String, isFocused: Boolean): Boolean {
        // Eight or more characters; seven fails.
        val length = password.length >= 8
        _lengthRule.value = passRuleState(
            length,
            isFocused,
            password.isNotEmpty(),
        )
        return length
    }

    private fun validateLowerCase(password: String, isFocused: Boolean): Boolean {
        val lowerCase = password.hasLowerCase()
        _lowerCaseRule.value = passRuleState(lowerCase, isFocused, password.isNotEmpty())
        return lowerCase
    }

    private fun validateDigit(password: String, isFocused: Boolean): Boolean {
        val digit = password.hasDigit()
        _digitRule.value = passRuleState(digit, isFocused, password.isNotEmpty())
        return digit
    }

    private fun validateSymbol(password: String, isFocused: Boolean): Boolean {
        val symbol = password.hasPunctuation()
        _symbolRule.value = passRuleState(symbol, isFocused, password.isNotEmpty())
        return symbol
    }

    private fun validateUpperCase(password: String, isFocused: Boolean): Boolean {
        val upperCase = password.hasUpperCase()
        _upperCaseRule.value = passRuleState(upperCase, isFocused, password.isNotEmpty())
        return upperCase
    }

    /**
     * Success carries the focus flag and Error carries the has-input flag, so an empty failing
     * field gives Error(false) and a typed one Error(true).
     */
    private fun passRuleState(
        success: Boolean,
        isFocused: Boolean,
        hasInput: Boolean,
    ): PassRuleState {
        return if (success) {
            PassRuleState.Success(isFocused)
        } else {
            PassRuleState.Error(hasInput)
        }
    }

    /**
     * The previous verdict is read back from the flow's type rather than recomputed from the
     * password.
     */
    private fun updateLengthRule(isFocused: Boolean, hasInput: Boolean) {
        _lengthRule.value = passRuleState(
            _lengthRule.value is PassRuleState.Success,
            isFocused,
            hasInput,
        )
    }

    private fun updateUpperCaseRule(isFocused: Boolean, hasInput: Boolean) {
        _upperCaseRule.value = passRuleState(
            _upperCaseRule.value is PassRuleState.Success,
            isFocused,
            hasInput,
        )
    }

    private fun updateLowerCaseRule(isFocused: Boolean, hasInput: Boolean) {
        _lowerCaseRule.value = passRuleState(
            _lowerCaseRule.value is PassRuleState.Success,
            isFocused,
            hasInput,
        )
    }

    private fun updateDigitRule(isFocused: Boolean, hasInput: Boolean) {
        _digitRule.value = passRuleState(
            _digitRule.value is PassRuleState.Success,
            isFocused,
            hasInput,
        )
    }

    private fun updateSymbolRule(isFocused: Boolean, hasInput: Boolean) {
        _symbolRule.value = passRuleState(
            _symbolRule.value is PassRuleState.Success,
            isFocused,
            hasInput,
        )
    }

    /**
     * The five updates are independent, so their order does not matter.
     */
    private fun updateAllRules(isFocused: Boolean, hasInput: Boolean) {
        updateLengthRule(isFocused, hasInput)
        updateUpperCaseRule(isFocused, hasInput)
        updateLowerCaseRule(isFocused, hasInput)
        updateDigitRule(isFocused, hasInput)
        updateSymbolRule(isFocused, hasInput)
    }

    /**
     * edited defaults to false, distinguishing the initial empty values from text the user has
     * entered.
     */
    class InputValue<T>(val value: T, val edited: Boolean = false)

    /**
     * Cleared hides the error while the field is focused; Idle means no error after focus leaves.
     */
    sealed interface OtpState {
        data class Error(val errorId: Int) : OtpState
        object Cleared : OtpState
        object Idle : OtpState
    }

    /**
     * Idle is never emitted by this class.
     */
    sealed interface ResetResult {
        object Loading : ResetResult
        data class Success(val email: String?, val phoneNumber: String?) : ResetResult
        object Failed : ResetResult
        object Idle : ResetResult
    }

    /**
     * The satisfied flag means different things per case: focus for Success and whether there is
     * input for Error, as passRuleState builds them.
     */
    sealed interface PassRuleState {
        data class Error(val satisfied: Boolean) : PassRuleState

        data class Success(val satisfied: Boolean) : PassRuleState
    }
}
