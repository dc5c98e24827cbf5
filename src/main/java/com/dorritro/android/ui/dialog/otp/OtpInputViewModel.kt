/*
 * Backs a code-entry dialog with up to three channels: email, SMS and an authenticator (TOTP)
 * code. Each setter stores the typed code, checks whether it is exactly six characters and records
 * a verdict. submitEnabled combines the three verdicts with the security info's flags to decide
 * whether confirm is allowed. The send methods ask sendOtpUseCase for a new code and drive a
 * per-channel resend countdown on the main thread. updateSecurityInfo and updateAuthType must run
 * before any send, and updateSecurityInfo also before submitEnabled evaluates.
 */
package com.dorritro.android.ui.dialog.otp

import account.LoginUseCase
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.AuthResult
import exchange.model.SecurityInfo
import app.utils.TimeFormatter.formatDuration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtpInputViewModel @Inject constructor(
    private val sendOtpUseCase: LoginUseCase,
) : BaseViewModel() {

    /**
     * Set through updateSecurityInfo. It must be set before onSendEmailOtp, onSendSmsOtp or the
     * first run of the submitEnabled lambda, or reading this lateinit throws.
     */
    private lateinit var securityInfo: SecurityInfo
    /**
     * Set through updateAuthType and passed unchanged in both send requests, so it must be set
     * before onSendEmailOtp or onSendSmsOtp runs.
     */
    private lateinit var authType: AuthType
    /**
     * Each timer is kept so that a new send can cancel the running countdown and onCleared can
     * stop it.
     */
    private var emailTimer: CountDownTimer? = null
    private var smsTimer: CountDownTimer? = null
    /**
     * Each job is kept so that a repeated send cancels the request still in flight for the same
     * channel.
     */
    private var emailJob: Job? = null
    private var smsJob: Job? = null

    /**
     * Error carries a string resource id for the message to show.
     */
    sealed interface SendStatus {
        object Idle : SendStatus
        data class Error(val errorId: Int) : SendStatus
        object Sent : SendStatus
    }

    /**
     * Event has no equals override, so each new instance differs from the last even with the same
     * text. The setters always build it with consumed = true, while the initial values use false.
     */
    class Event<T>(val value: T, val consumed: Boolean = false)

    /**
     * Each code starts as an empty string.
     */
    private val _emailOtp = MutableStateFlow(Event(""))
    val emailOtp = _emailOtp.asStateFlow()
    private val _smsOtp = MutableStateFlow(Event(""))
    val smsOtp = _smsOtp.asStateFlow()
    private val _totpCode = MutableStateFlow(Event(""))
    val totpCode = _totpCode.asStateFlow()

    private val _emailCountdown = MutableStateFlow("")
    val emailCountdown = _emailCountdown.asStateFlow()
    /**
     * Resend starts enabled. A send disables it, and only the countdown's onFinish or a failed
     * request turns it back on.
     */
    private val _emailResendEnabled = MutableStateFlow(true)
    val emailResendEnabled = _emailResendEnabled.asStateFlow()

    private val _smsCountdown = MutableStateFlow("")
    val smsCountdown = _smsCountdown.asStateFlow()
    private val _smsResendEnabled = MutableStateFlow(true)
    val smsResendEnabled = _smsResendEnabled.asStateFlow()

    private val _emailSendStatus = MutableStateFlow<SendStatus>(SendStatus.Idle)
    val emailSendStatus = _emailSendStatus.asStateFlow()

    private val _smsSendStatus = MutableStateFlow<SendStatus>(SendStatus.Idle)
    val smsSendStatus = _smsSendStatus.asStateFlow()

    private val _totpStatus = MutableStateFlow<SendStatus>(SendStatus.Idle)
    val totpStatus = _totpStatus.asStateFlow()

    /**
     * Each pair holds (code is valid, message resource id), and null means the field is empty and
     * has no verdict yet.
     */
    private val _emailCodeError = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val _smsCodeError = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val _totpCodeError = MutableStateFlow<Pair<Boolean, Int>?>(null)

    // Confirm is enabled only when every enabled auth method has a valid code
    val submitEnabled =
        combine(_emailCodeError, _smsCodeError, _totpCodeError) { emailError, smsError, totpError ->
            val emailRequired = securityInfo.isEmailAuthEnabled
            val phoneRequired = securityInfo.isPhoneAuthEnabled
            val totpRequired = securityInfo.isGoogle2faAuthEnabled

            // A disabled method always passes. An enabled one passes only on a true verdict, so a
            // null verdict (empty field) counts as not ok.
            val emailOk = !emailRequired || (emailError?.first ?: false)
            val phoneOk = !phoneRequired || (smsError?.first ?: false)
            val totpOk = !totpRequired || (totpError?.first ?: false)

            phoneOk && emailOk && totpOk
        }.stateIn(false)

    /**
     * Reads the stored code, not an argument, so it must run after _emailOtp is updated. "123456"
     * gives true, while "12345" and "1234567" give false. Both branches carry the same message id.
     */
    private fun validateEmailCode(): Pair<Boolean, Int> {
        return  if (emailOtpOrDefault.length == 6) {
            // Input code is correct. Enable confirm btn
            Pair(
                true,
                R.string.auth_invalid_input_code
            )
        } else {
            // Input code is incorrect. Disable confirm btn.
            Pair(
                false,
                R.string.auth_invalid_input_code
            )
        }
    }

    /**
     * Same six-character rule as the email check, applied to the stored SMS code.
     */
    private fun validateSmsCode(): Pair<Boolean, Int> {
        return if (smsOtpOrDefault.length == 6) {
            Pair(
                true,
                R.string.auth_invalid_input_code
            )
        } else {
            Pair(
                false,
                R.string.auth_invalid_input_code
            )
        }
    }

    /**
     * Same six-character rule, applied to the stored TOTP code.
     */
    private fun validateTotpCode(): Pair<Boolean, Int> {
        return if (totpCodeOrDefault.length == 6) {
            Pair(
                true,
                R.string.auth_invalid_input_code
            )
        } else {
            Pair(
                false,
                R.string.auth_invalid_input_code
            )
        }
    }

    /**
     * CountDownTimer delivers its ticks through a Handler bound to the creating thread's Looper,
     * so the timer is built on Main rather than on the IO thread that calls this.
     */
    private suspend fun updateResendEmailCodeTimer(authResult: AuthResult) {
        withContext(Dispatchers.Main) {
            emailTimer?.cancel()
            // remainingTime is passed as milliseconds, with a 1_000 ms tick. For example, 60_000
            // updates the text about once a second and then re-enables resend.
            val remains = authResult.remainingTime
            // Sets the text at once so it shows before the first tick arrives.
            _emailCountdown.value = formatDuration(remains, false)

            emailTimer = object : CountDownTimer(remains, 1_000) {
                override fun onFinish() {
                    _emailResendEnabled.value = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    _emailCountdown.value =
                        formatDuration(millisUntilFinished, false)
                }
            }
            emailTimer?.start()
        }
    }

    private suspend fun updateResendSmsCodeTimer(authResult: AuthResult) {
        withContext(Dispatchers.Main) {
            smsTimer?.cancel()
            val remains = authResult.remainingTime
            _smsCountdown.value = formatDuration(remains, false)
            smsTimer = object : CountDownTimer(remains, 1_000) {
                override fun onFinish() {
                    _smsResendEnabled.value = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    _smsCountdown.value =
                        formatDuration(millisUntilFinished, false)
                }
            }
            smsTimer?.start()
        }
    }

    /**
     * These unwrap the Event, giving "" when nothing has been entered.
     */
    private val emailOtpOrDefault get() = _emailOtp.value.value
    private val smsOtpOrDefault get() = _smsOtp.value.value
    private val totpCodeOrDefault get() = _totpCode.value.value
    /**
     * Turns the empty default into null for callers.
     */
    fun getEmailOtpOrNull() = emailOtpOrDefault.takeIf { it.isNotEmpty() }
    fun getSmsOtpOrNull() = smsOtpOrDefault.takeIf { it.isNotEmpty() }
    fun getTotpCodeOrNull() = totpCodeOrDefault.takeIf { it.isNotEmpty() }

    /**
     * Storing before validating matters, because validateEmailCode reads _emailOtp. Clearing the
     * field resets the verdict to null. A non-typing update also refreshes the shown status.
     */
    fun setEmailOtp(emailOtp: String, userTyping: Boolean) {
        _emailOtp.value = Event(emailOtp, true)
        _emailCodeError.value = if (emailOtp.isEmpty()) null else validateEmailCode()
        if (!userTyping) {
            updateEmailStatus(false)
        }
    }

    /**
     * sent takes precedence. Otherwise Error appears only for a false verdict, e.g. "123" gives
     * Error(auth_invalid_input_code). An empty field or a valid code gives Idle.
     */
    fun updateEmailStatus(sent: Boolean) {
        _emailSendStatus.value = when {
            sent -> SendStatus.Sent
            _emailCodeError.value != null && !_emailCodeError.value!!.first -> SendStatus.Error(_emailCodeError.value?.second ?: 0)
            else -> SendStatus.Idle
        }
    }

    /**
     * Resend is disabled inside the launched job. Each AuthResult restarts the countdown and posts
     * a notice.
     */
    fun onSendEmailOtp() {
        emailJob?.cancel()
        emailJob = viewModelScope.launch(Dispatchers.IO) {
            _emailResendEnabled.value = false
            sendOtpUseCase.execute(
                LoginUseCase.LoginRequirements(
                    authType = authType,
                    email = securityInfo.email
                )
            )
                .onEach { authResult ->
                    updateResendEmailCodeTimer(authResult)
                    postCode(com.dorritro.android.R.string.auth_email_verification_notice)
                }.catch {
                    // On failure the countdown is not started, so resend is re-enabled here
                    // directly.
                    postError(it)
                    _emailResendEnabled.value = true
                }.collect()
        }
    }

    /**
     * Same flow as the email send, but the request carries the phone number and uses the SMS timer
     * and flags.
     */
    fun onSendSmsOtp() {
        smsJob?.cancel()
        smsJob = viewModelScope.launch(Dispatchers.IO) {
            _smsResendEnabled.value = false
            sendOtpUseCase.execute(
                LoginUseCase.LoginRequirements(
                    authType = authType,
                    phoneNumber = securityInfo.phoneNumber
                )
            )
                .onEach { authResult ->
                    updateResendSmsCodeTimer(authResult)
                    postCode(com.dorritro.android.R.string.auth_email_verification_notice)
                }.catch {
                    postError(it)
                    _smsResendEnabled.value = true
                }.collect()
        }
    }

    /**
     * Same order as setEmailOtp: store, then validate, then refresh the status if not typing.
     */
    fun setSmsOtp(smsOtp: String, userTyping: Boolean) {
        _smsOtp.value = Event(smsOtp, true)
        _smsCodeError.value = if (smsOtp.isEmpty()) null else validateSmsCode()
        if (!userTyping) {
            updateSmsStatus(false)
        }
    }

    /**
     * Same precedence as updateEmailStatus, applied to the SMS verdict.
     */
    fun updateSmsStatus(sent: Boolean) {
        _smsSendStatus.value = when {
            sent -> SendStatus.Sent
            _smsCodeError.value != null && !_smsCodeError.value!!.first -> SendStatus.Error(_smsCodeError.value?.second ?: 0)
            else -> SendStatus.Idle
        }
    }

    /**
     * Same flow as the other setters, for the TOTP field.
     */
    fun setTotpCode(totp: String, userTyping: Boolean) {
        _totpCode.value = Event(totp, true)
        _totpCodeError.value = if (totp.isEmpty()) null else validateTotpCode()
        if (!userTyping) {
            updateTotpStatus(false)
        }
    }

    /**
     * Sent always takes precedence here. This method has no resend timer.
     */
    fun updateTotpStatus(sent: Boolean) {
        _totpStatus.value = when {
            sent -> SendStatus.Sent
            _totpCodeError.value != null && !_totpCodeError.value!!.first -> SendStatus.Error(_totpCodeError.value?.second ?: 0)
            else -> SendStatus.Idle
        }
    }

    fun updateSecurityInfo(securityInfo: SecurityInfo) {
        this.securityInfo = securityInfo
    }

    fun updateAuthType(authType: AuthType) {
        this.authType = authType
    }

    /**
     * The jobs run in viewModelScope and are cancelled with it, but the timers are not, so they
     * are stopped here to end further flow updates.
     */
    override fun onCleared() {
        emailTimer?.cancel()
        smsTimer?.cancel()
        super.onCleared()
    }
}
