/*
 * Drives a security verification screen where the user enters up to three one-time codes (email,
 * SMS and authenticator) before confirming the account change chosen by authType. Each typed code
 * is stored, checked for a length of six and mapped to a per-field UiState, while
 * confirmEnabledFlow combines the three checks with the channels that securityInfo enables.
 * submitAuthAction picks one use case from authType, runs it on the IO dispatcher and reports
 * through actionResultFlow via a per-action handler class; catchHandled turns a thrown error into
 * Failure. Sending a code disables its resend button, and the handlers can later start a
 * main-thread countdown through the internal timer wrappers. setSecurityInfo and setAuthType must
 * run before anything reads those lateinit fields.
 */
package com.dorritro.android.ui.security.verification

import android.os.CountDownTimer
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.result.OneShotEvent
import app.utils.TimeFormatter
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import exchange.model.AuthResult
import exchange.model.SecurityInfo
import account.EmailConfirmUseCase
import account.EmailOtpVerifyUseCase
import account.GetAccountStatusUseCase
import account.LoginUseCase
import account.PendingSecurityChallengeUseCase
import account.PendingSecurityVerifyUseCase
import account.SecurityChallengeUseCase
import account.SecurityResendUseCase
import account.TwoFactorSetupUseCase
import account.TwoFactorVerifyUseCase
import account.VerifyOtpUseCase
import account.VerifySecurityUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/**
 * Each submit method pairs one injected use case with that use case's own Requirements type, but
 * every one is built from the same three optional codes.
 */
@HiltViewModel
class SecurityVerificationViewModel @Inject constructor(
    private val sendOtpUseCase: LoginUseCase,

    private val sendChangePasswordPendingUseCase: PendingSecurityChallengeUseCase,
    private val sendChangeEmailPendingUseCase: VerifySecurityUseCase,
    private val sendChangePhoneNumberPendingUseCase: PendingSecurityVerifyUseCase,
    private val deleteEmailUseCase: SecurityResendUseCase,
    private val deletePhoneNumberUseCase: EmailConfirmUseCase,
    private val sendChangeGoogle2faPendingUseCase: TwoFactorSetupUseCase,
    private val deleteGoogle2faUseCase: EmailOtpVerifyUseCase,
    private val sendChangeAntiPhishingPendingUseCase: VerifyOtpUseCase,
    private val deleteAntiPhishingUseCase: TwoFactorVerifyUseCase,
    private val deleteAccountUseCase: SecurityChallengeUseCase,
    internal val logoutUserUseCase: GetAccountStatusUseCase
) : BaseViewModel() {

    /**
     * Set by setSecurityInfo and read by confirmEnabledFlow and both send-code methods; reading it
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var securityInfo: SecurityInfo
    /**
     * Set by setAuthType; it chooses the branch in submitAuthAction and is sent with each code
     * request.
     */
    internal lateinit var authType: AuthType

    /**
     * Replaced on each countdown restart and cancelled in onCleared; null until the first
     * countdown starts.
     */
    private var resendEmailCodeTimer: CountDownTimer? = null
    private var resendSmsCodeTimer: CountDownTimer? = null
    /**
     * Held so a repeated send cancels the request still in flight before starting a new one.
     */
    private var sendEmailOtpJob: Job? = null
    private var sendSmsOtpJob: Job? = null

    /**
     * Starts as an empty Event with isHandled false. Edits replace it with isHandled true, so a
     * reader can tell the initial value from typed input.
     */
    private val _emailOtpInput = MutableStateFlow<Event<String>>(Event(""))
    val emailOtpInputFlow = _emailOtpInput.asStateFlow()
    private val _smsOtpInput = MutableStateFlow<Event<String>>(Event(""))
    val smsOtpInputFlow = _smsOtpInput.asStateFlow()
    private val _totpInput = MutableStateFlow<Event<String>>(Event(""))
    val totpInputFlow = _totpInput.asStateFlow()

    private val _resendEmailCodeTimeText = MutableStateFlow("")
    val resendEmailTextFlow = _resendEmailCodeTimeText.asStateFlow()
    private val _resendEmailCodeEnabledFlow = MutableStateFlow(true)
    val resendEmailEnabledFlow = _resendEmailCodeEnabledFlow.asStateFlow()
    private val _resendSmsCodeTimeTextFlow = MutableStateFlow("")
    val resendSmsTextFlow = _resendSmsCodeTimeTextFlow.asStateFlow()
    private val _resendSmsCodeEnabledFlow = MutableStateFlow(true)
    val resendSmsEnabledFlow = _resendSmsCodeEnabledFlow.asStateFlow()

    private val _emailOtpState = MutableStateFlow<UiState>(UiState.Idle)
    val emailStateFlow = _emailOtpState.asStateFlow()
    private val _smsOtpState = MutableStateFlow<UiState>(UiState.Idle)
    val smsStateFlow = _smsOtpState.asStateFlow()
    private val _totpState = MutableStateFlow<UiState>(UiState.Idle)
    val totpStateFlow = _totpState.asStateFlow()

    /**
     * null means the field is empty; otherwise it holds the pair returned by the matching validate
     * method. These three flows alone feed confirmEnabledFlow and the refresh methods.
     */
    private val _emailOtpValidationFlow = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val _smsOtpValidationFlow = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val _totpValidationFlow = MutableStateFlow<Pair<Boolean, Int>?>(null)
    /**
     * A disabled channel counts as valid, and an empty enabled one (null) does not. Example: email
     * and authenticator enabled, phone disabled, email "123456" and authenticator empty gives true
     * && true && false, so false. The lambda reads securityInfo, so collection must not begin
     * before setSecurityInfo.
     */
    val confirmEnabledFlow: StateFlow<Boolean> = combine(
        _emailOtpValidationFlow,
        _smsOtpValidationFlow,
        _totpValidationFlow,
    ) { emailOtpValidation, smsOtpValidation, totpValidation ->
        val isEmailValid = if (securityInfo.isEmailAuthEnabled) {
            emailOtpValidation?.first == true
        } else {
            true
        }
        val isSmsValid = if (securityInfo.isPhoneAuthEnabled) {
            smsOtpValidation?.first == true
        } else {
            true
        }
        val isTotpValid = if (securityInfo.isGoogle2faAuthEnabled) {
            totpValidation?.first == true
        } else {
            true
        }

        isEmailValid && isSmsValid && isTotpValid
    }
        .stateIn(false)

    /**
     * Starts at Done. Each submit sets Submitting first, then the action handler or catchHandled
     * replaces it.
     */
    private val _actionResultFlow =
        MutableStateFlow(OneShotEvent<ActionResult>(ActionResult.Done))
    val actionResultFlow = _actionResultFlow.asStateFlow()

    // The action and timer classes of this package post through these.
    internal val actionResultState get() = _actionResultFlow
    internal val resendEmailTextState get() = _resendEmailCodeTimeText
    internal val resendEmailEnabledState get() = _resendEmailCodeEnabledFlow
    internal val resendSmsTextState get() = _resendSmsCodeTimeTextFlow
    internal val resendSmsEnabledState get() = _resendSmsCodeEnabledFlow
    /**
     * Let the action classes call the private timer updates. Those updates switch to the main
     * thread themselves, so callers on IO may use them.
     */
    internal suspend fun callUpdateResendEmailCodeTimer(authResult: AuthResult) = updateResendEmailCodeTimer(authResult)
    internal suspend fun callUpdateResendSmsCodeTimer(authResult: AuthResult) = updateResendSmsCodeTimer(authResult)

    private fun sendChangeAntiPhishingPending() {
        // Posted on the caller's thread before the launch, so the screen sees Submitting at once
        // while the request runs on IO.
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            // The getters read the current inputs at this point, and an empty field goes into the
            // request as null.
            val requirements = VerifyOtpUseCase.Requirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = sendChangeAntiPhishingPendingUseCase.execute(requirements)
                // Runs for every emission of the use case flow, so each one publishes a fresh
                // Success carrying the current authType and the change token.
                .onEach { SendChangeAntiPhishingAction(this@SecurityVerificationViewModel)(it) }
            // catchHandled sits after onEach, so it also catches exceptions from the action
            // handler, not only from the use case.
            flow.catchHandled()
                .collect()
        }
    }

    private fun sendChangeEmail() {
        // Same shape as the anti-phishing submit; only the use case, its Requirements type and the
        // handler class differ.
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            val requirements = VerifySecurityUseCase.Requirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = sendChangeEmailPendingUseCase.execute(requirements)
                .onEach { SendChangeEmailAction(this@SecurityVerificationViewModel)(it) }
            flow.catchHandled()
                .collect()
        }
    }

    private fun sendChangeGoogleAuth() {
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            val requirements = TwoFactorSetupUseCase.TwoFactorSetupRequirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = sendChangeGoogle2faPendingUseCase.invoke(requirements)
                .onEach { SendChangeGoogleAuthAction(this@SecurityVerificationViewModel)(it) }
            flow.catchHandled()
                .collect()
        }
    }

    private fun sendChangePass() {
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            // The requirement fields are the same three optional codes as in every other submit,
            // so one helper getter set serves all of them.
            val requirements = PendingSecurityChallengeUseCase.PendingSecurityChallengeRequirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = sendChangePasswordPendingUseCase.invoke(requirements)
                .onEach { SendChangePassAction(this@SecurityVerificationViewModel)(it) }
            flow.catchHandled()
                .collect()
        }
    }

    private fun sendChangePhoneNumber() {
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            val requirements = PendingSecurityVerifyUseCase.PendingSecurityVerifyRequirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = sendChangePhoneNumberPendingUseCase.invoke(requirements)
                .onEach { SendChangePhoneNumberContinuation(this@SecurityVerificationViewModel)(it) }
            flow.catchHandled()
                .collect()
        }
    }

    private fun sendDeleteEmail() {
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            val requirements = SecurityResendUseCase.SecurityResendRequirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = deleteEmailUseCase.invoke(requirements)
                .onEach { DeleteEmailContinuation(this@SecurityVerificationViewModel)(it) }
            flow.catchHandled()
                .collect()
        }
    }

    private fun sendDeleteGoogleAuth() {
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            val requirements = EmailOtpVerifyUseCase.EmailOtpVerifyRequirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = deleteGoogle2faUseCase.invoke(requirements)
                .onEach { DeleteGoogleAuthContinuation(this@SecurityVerificationViewModel)(it) }
            flow.catchHandled()
                .collect()
        }
    }

    private fun sendDeletePhone() {
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            val requirements = EmailConfirmUseCase.EmailConfirmRequirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = deletePhoneNumberUseCase.invoke(requirements)
                .onEach { DeletePhoneContinuation(this@SecurityVerificationViewModel)(it) }
            flow.catchHandled()
                .collect()
        }
    }

    /**
     * Unlike the other submits, this one is named without a send prefix but follows the same
     * Submitting, request, handler and catch steps.
     */
    private fun deleteAccount() {
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            val requirements = SecurityChallengeUseCase.SecurityChallengeRequirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = deleteAccountUseCase.invoke(requirements)
                .onEach { DeleteAccountAction(this@SecurityVerificationViewModel)(it) }
            flow.catchHandled()
                .collect()
        }
    }

    private fun deleteAntiPhishing() {
        _actionResultFlow.value = OneShotEvent(ActionResult.Submitting)

        viewModelScope.launch(Dispatchers.IO) {
            val requirements = TwoFactorVerifyUseCase.TwoFactorVerifyRequirements(
                emailOpt = emailOtp,
                phoneNumberOpt = smsOtp,
                gaOpt = totp
            )

            val flow = deleteAntiPhishingUseCase.invoke(requirements)
                .onEach { DeleteAntiPhishingAction(this@SecurityVerificationViewModel)(it) }
            flow.catchHandled()
                .collect()
        }
    }


    /**
     * Turns empty input into null. Example: an untouched SMS field gives smsOtp == null instead of
     * "".
     */
    private val emailOtp get() = _emailOtpInput.value.value.takeIf { it.isNotEmpty() }
    private val smsOtp get() = _smsOtpInput.value.value.takeIf { it.isNotEmpty() }
    private val totp get() = _totpInput.value.value.takeIf { it.isNotEmpty() }


    /**
     * @return Pair consisting of
     * **left:Boolean** - the validation state of the provided input,
     * **right:Int** - the error string resource shown when the input is invalid
     * */
    private fun validateEmailOtp(): Pair<Boolean, Int> {
        // Only length is checked: "12345" gives (false, R.string._6_digit_code) and "123456" gives
        // true; the characters are not checked to be digits. The resource id comes back even when
        // valid, but only a false first value makes the refresh methods use it.
        val emailOtp = _emailOtpInput.value.value
        val emailOtpValid = emailOtp.length == 6
        return Pair(emailOtpValid, R.string._6_digit_code)
    }

    /**
     * @return Pair consisting of
     * **left:Boolean** - the validation state of the provided input,
     * **right:Int** - the error string resource shown when the input is invalid
     * */
    private fun validateSmsOtp(): Pair<Boolean, Int> {
        // Same six-character rule as the email code.
        val smsOtp = _smsOtpInput.value.value
        val smsOtpValid = smsOtp.length == 6
        return Pair(smsOtpValid, R.string._6_digit_code)
    }

    /**
     * @return Pair consisting of
     * **left:Boolean** - the validation state of the provided input,
     * **right:Int** - the error string resource shown when the input is invalid
     * */
    private fun validateTotp(): Pair<Boolean, Int> {
        // Same six-character rule, applied to the authenticator code.
        val totp = _totpInput.value.value
        val totpValid = totp.length == 6
        return Pair(totpValid, R.string._6_digit_code)
    }

    /**
     * Failure is posted before postError so the screen leaves Submitting. The catch does not
     * rethrow, so the flow completes and the launching coroutine ends normally.
     */
    private fun <T> Flow<T>.catchHandled() = catch {
        _actionResultFlow.value = OneShotEvent(ActionResult.Failure)
        postError(it)
        it.printStackTrace()
    }

    /**
     * Must be called before confirmEnabledFlow is collected or a code is sent, because both read
     * this lateinit field.
     */
    fun setSecurityInfo(securityInfo: SecurityInfo) {
        this.securityInfo = securityInfo
    }

    fun setAuthType(authType: AuthType) {
        this.authType = authType
    }

    /**
     * The timers are not bound to viewModelScope, so they must be cancelled here or they would
     * keep ticking after the ViewModel is gone. The coroutine jobs end with the scope itself.
     */
    override fun onCleared() {
        resendEmailCodeTimer?.cancel()
        resendSmsCodeTimer?.cancel()
        super.onCleared()
    }

    private suspend fun updateResendEmailCodeTimer(authResult: AuthResult) {
        // CountDownTimer delivers its ticks through a Handler, so it is created and started on the
        // main thread even when called from an IO coroutine.
        withContext(Dispatchers.Main) {
            // Cancelling first leaves one countdown writing the text; otherwise an older timer
            // could keep ticking and overwrite the new value.
            resendEmailCodeTimer?.cancel()
            val remainingMillis = authResult.remainingTime
            // The text is set before the timer starts so the full remaining time shows at once,
            // not after the first tick.
            _resendEmailCodeTimeText.value =
                TimeFormatter.formatDuration(remainingMillis, false)
            resendEmailCodeTimer = SecurityCodeTimer(remainingMillis, this@SecurityVerificationViewModel)
                .start()
        }
    }

    private suspend fun updateResendSmsCodeTimer(authResult: AuthResult) {
        withContext(Dispatchers.Main) {
            resendSmsCodeTimer?.cancel()
            val remainingMillis = authResult.remainingTime
            _resendSmsCodeTimeTextFlow.value =
                TimeFormatter.formatDuration(remainingMillis, false)
            // Same steps as the email countdown, but the SMS side uses ResendCodeTimer.
            resendSmsCodeTimer = ResendCodeTimer(remainingMillis, this@SecurityVerificationViewModel)
                .start()
        }
    }

    /**
     * Loading takes priority over validation. Otherwise only a failed check yields Error, so an
     * empty field (null) or a valid code shows Idle. Example: a totp of "12" gives
     * Error(R.string._6_digit_code).
     */
    fun refreshTotpState(isLoading: Boolean) {
        val totpValidation = _totpValidationFlow.value
        _totpState.value = if (isLoading) {
            UiState.Loading
        } else {
            when {
                totpValidation?.first == false -> UiState.Error(totpValidation.second)
                else -> UiState.Idle
            }
        }
    }

    /**
     * Same mapping as refreshTotpState, applied to the email field.
     */
    fun refreshEmailOtpState(isLoading: Boolean) {
        val emailOtpValidation = _emailOtpValidationFlow.value
        _emailOtpState.value = if (isLoading) {
            UiState.Loading
        } else {
            when {
                emailOtpValidation?.first == false -> UiState.Error(emailOtpValidation.second)
                else -> UiState.Idle
            }
        }
    }


    /**
     * Same mapping as refreshTotpState, applied to the SMS field.
     */
    fun refreshSmsOtpState(isLoading: Boolean) {
        val smsOtpValidation = _smsOtpValidationFlow.value
        _smsOtpState.value = if (isLoading) {
            UiState.Loading
        } else {
            when {
                smsOtpValidation?.first == false -> UiState.Error(smsOtpValidation.second)
                else -> UiState.Idle
            }
        }
    }

    fun submitAuthAction() {
        // Reading authType throws if setAuthType never ran. Values with no branch fall to else, so
        // nothing is posted and actionResultFlow keeps its last value.
        when (authType) {
            AuthType.CHANGE_PASSWORD_PENDING -> {
                sendChangePass()
            }

            AuthType.CHANGE_EMAIL_PENDING -> {
                sendChangeEmail()
            }

            AuthType.DELETE_EMAIL -> {
                sendDeleteEmail()
            }

            AuthType.CHANGE_PHONE_NUMBER_PENDING -> {
                sendChangePhoneNumber()
            }

            AuthType.DELETE_PHONE_NUMBER -> {
                sendDeletePhone()
            }

            AuthType.CHANGE_GOOGLE_AUTH_PENDING -> {
                sendChangeGoogleAuth()
            }

            AuthType.DELETE_GOOGLE_AUTH -> {
                sendDeleteGoogleAuth()
            }

            AuthType.CHANGE_ANTI_PHISHING_PENDING -> {
                sendChangeAntiPhishingPending()
            }

            AuthType.DELETE_ANTI_PHISHING -> {
                deleteAntiPhishing()
            }

            AuthType.DELETE_ACCOUNT-> {
                deleteAccount()
            }

            else -> {}
        }
    }


    /**
     * The input and its check always update, so confirmEnabledFlow reacts at once. When immediate
     * is true, the field's UiState stays as it was until refreshEmailOtpState is called. Example:
     * "1234" with immediate false stores (false, R.string._6_digit_code) and shows Error; clearing
     * the field stores null and shows Idle.
     */
    fun onEmailOtpChanged(emailOtp: String, immediate: Boolean) {
        _emailOtpInput.value = Event(emailOtp, true)
        _emailOtpValidationFlow.value = if (emailOtp.isEmpty()) null else validateEmailOtp()
        if (!immediate)
            refreshEmailOtpState(false)
    }

    /**
     * Same steps as onEmailOtpChanged, applied to the SMS input, its validation flow and its
     * UiState.
     */
    fun onSmsOtpChanged(smsOtp: String, immediate: Boolean) {
        _smsOtpInput.value = Event(smsOtp, true)
        _smsOtpValidationFlow.value = if (smsOtp.isEmpty()) null else validateSmsOtp()
        if (!immediate)
            refreshSmsOtpState(false)
    }

    /**
     * Same steps as onEmailOtpChanged, applied to the authenticator input, its validation flow and
     * its UiState.
     */
    fun onTotpChanged(totp: String, immediate: Boolean) {
        _totpInput.value = Event(totp, true)
        _totpValidationFlow.value = if (totp.isEmpty()) null else validateTotp()
        if (!immediate)
            refreshTotpState(false)
    }

    fun onSendEmailOtp() {
        // Cancelling the old job stops its collection, so only the newest request can change the
        // countdown or resend state.
        sendEmailOtpJob?.cancel()
        sendEmailOtpJob = viewModelScope.launch(Dispatchers.IO) {
            // Disabled before the request starts so the button cannot trigger a second send while
            // this one runs.
            _resendEmailCodeEnabledFlow.value = false
            val emailOutcome = securityInfo.email
            // Only email is set in these requirements; the SMS variant sets only phoneNumber.
            sendOtpUseCase.execute(
                LoginUseCase.LoginRequirements(
                    authType = authType,
                    email = emailOutcome,
                )
            )
                // A sent code restarts the resend countdown; a failure enables resend again.
                .onEach { SendEmailOtpAction(this@SecurityVerificationViewModel)(it) }
                .catch { SendEmailOtpErrorHandler(this@SecurityVerificationViewModel)(this, it) }
                .collect()
        }
    }

    fun onSendSmsOtp() {
        // Mirrors onSendEmailOtp with its own job, button flag and timer path, so the two channels
        // can be sent separately.
        sendSmsOtpJob?.cancel()
        sendSmsOtpJob = viewModelScope.launch(Dispatchers.IO) {
            _resendSmsCodeEnabledFlow.value = false
            val smsOutcome = securityInfo.phoneNumber
            sendOtpUseCase.execute(
                LoginUseCase.LoginRequirements(
                    authType = authType,
                    phoneNumber = smsOutcome,
                )
            )
                // A sent code restarts the resend countdown; a failure enables resend again.
                .onEach { SendSmsOtpAction(this@SecurityVerificationViewModel)(it) }
                .catch { SendSmsOtpErrorHandler(this@SecurityVerificationViewModel)(this, it) }
                .collect()
        }
    }

    /** Input value together with whether it was entered by the user. */
    class Event<T>(val value: T, val isHandled: Boolean = false)

    /**
     * Per-field display state. Error carries a string resource id, which the validate methods here
     * always set to R.string._6_digit_code.
     */
    sealed interface UiState {
        object Loading : UiState
        object Idle : UiState
        data class Error(@StringRes val errorId: Int) : UiState
    }

    /**
     * Result of a submit: Submitting, then Success from an action handler or Failure from
     * catchHandled, with Done as the initial value. Fields of Success that a handler does not pass
     * stay null.
     */
    sealed interface ActionResult {
        data class Success(
            val authType: AuthType,
            val token: String? = null,
            val secret: String? = null,
            val qrCode: String? = null
        ) : ActionResult

        object Failure : ActionResult
        object Submitting : ActionResult
        object Done : ActionResult
    }
}
