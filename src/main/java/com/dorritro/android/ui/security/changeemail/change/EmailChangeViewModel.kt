/*
 * Drives a screen that replaces the account email. It keeps the typed email and code as state
 * flows, checks each one whenever it changes, and enables confirmation only when both checks pass.
 * Sending a code calls the login use case with the change-email auth type. It then starts a
 * main-thread countdown from the returned remaining time, and resend stays disabled until that
 * countdown ends. Confirming sends the email, the code and a caller-supplied token to the change
 * use case. The result branch reads securityInfo, so setSecurityInfo must run before a result
 * arrives.
 */
package com.dorritro.android.ui.security.changeemail.change

import account.ChangeEmailUseCase
import account.GetAccountStatusUseCase
import account.LoginUseCase
import android.os.CountDownTimer
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import app.utils.TimeFormatter
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.AuthResult
import exchange.model.SecurityInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

class EmailChangeViewModel @Inject constructor(
    private val sendOtpUseCase: LoginUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val logoutUserUseCase: GetAccountStatusUseCase,
): BaseViewModel() {
    /**
     * Exposed by a cast to the read-only type instead of through asStateFlow.
     */
    private val emailMutable = MutableStateFlow(Event(""))
    val emailFlow = emailMutable as StateFlow<Event<String>>
    private val emailText get() = emailMutable.value.value

    private val emailStatusMutable = MutableStateFlow<EmailStatus>(EmailStatus.Idle)
    val emailStatusFlow = emailStatusMutable.asStateFlow()
    private val emailValidMutable = MutableStateFlow<Pair<Boolean, Int>?>(null)

    private val otpMutable = MutableStateFlow(Event(""))
    val otpFlow = otpMutable.asStateFlow()
    private val otpText get() = otpMutable.value.value

    private var resendTimer: CountDownTimer? = null
    private val resendTimerTextMutable = MutableStateFlow("")
    val resendTimerTextFlow = resendTimerTextMutable.asStateFlow()
    private val resendEnabledMutable = MutableStateFlow(true)
    val resendEnabledFlow = resendEnabledMutable.asStateFlow()
    private var sendOtpJob: Job? = null

    private val otpStatusMutable = MutableStateFlow<EmailStatus>(EmailStatus.Idle)
    val otpStatusFlow = otpStatusMutable.asStateFlow()
    private val otpValidMutable = MutableStateFlow<Pair<Boolean, Int>?>(null)

    /**
     * A null entry means the field is empty, so it counts as not valid. Both fields must be
     * non-empty and pass their checks before confirm is enabled. The value passed to stateIn is
     * false.
     */
    val confirmEnabledFlow = emailValidMutable.combine(otpValidMutable) { email, otp ->
        email?.first == true && otp?.first == true
    }.stateIn(false)

    private val confirmStateMutable = MutableStateFlow<ConfirmResult>(ConfirmResult.Idle)
    val confirmStateFlow = confirmStateMutable.asStateFlow()

    private lateinit var securityInfo: SecurityInfo

    fun onConfirm(token: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Captured once at launch, so SuccessAdd reports the email that was actually sent,
            // even if the field is edited afterwards.
            val newEmail = emailText
            confirmStateMutable.value = ConfirmResult.Loading
            changeEmailUseCase.invoke(
                ChangeEmailUseCase.ChangeEmailRequirements(
                    newEmail = newEmail,
                    otpCode = otpText,
                    emailCode = token,
                )
            ).onEach {
                // Brief pause before handling the change result
                delay(100)
                // securityInfo is lateinit. If it was never set, reading it throws inside onEach,
                // and the catch below then turns that into Failure.
                if (securityInfo.isEmailAuthEnabled) {
                    postCode(R.string.change_email_success)
                    confirmStateMutable.value = ConfirmResult.LoggingOut
                    // The account status use case runs only after LoggingOut has been published,
                    // and it is collected to completion inside this result handler.
                    logoutUserUseCase.execute(
                        GetAccountStatusUseCase.Requirements()
                    ).collect()
                } else {
                    postCode(R.string.change_email_success_no_2fe)
                    confirmStateMutable.value = ConfirmResult.SuccessAdd(newEmail)
                }
            }.catch {
                confirmStateMutable.value = ConfirmResult.Failure
                postError(it)
            }.collect()
        }
    }

    /**
     * Clearing the field resets validity to null, so no error is shown. When noValidate is true,
     * only the visible status is left as it was.
     */
    fun onEmailChanged(email: String, noValidate: Boolean) {
        emailMutable.value = Event(email, true)
        emailValidMutable.value = if (email.isEmpty()) null else validateEmail()
        if (!noValidate) {
            updateEmailStatus(false)
        }

    }

    /**
     * Verified from the view takes precedence. Otherwise a failed check shows its message id, and
     * a valid or empty field shows Idle.
     */
    fun updateEmailStatus(viewIsVerified: Boolean) {
        emailStatusMutable.value = when {
            viewIsVerified -> EmailStatus.Verified
            else -> emailValidMutable.value?.run {
                if (!this.first) {
                    EmailStatus.Error(this.second)
                } else {
                    EmailStatus.Idle
                }
            } ?: EmailStatus.Idle
        }
    }

    /**
     * Mirrors onEmailChanged for the code field, using the same null-on-empty rule.
     */
    fun onOtpChanged(emailOtp: String, noValidate: Boolean) {
        otpMutable.value = Event(emailOtp, true)
        otpValidMutable.value = if (emailOtp.isEmpty()) null else validateOtp()
        if (!noValidate) {
            updateOtpStatus(false)
        }
    }

    fun updateOtpStatus(viewIsVerified: Boolean) {
        otpStatusMutable.value = when {
            viewIsVerified -> EmailStatus.Verified
            else -> otpValidMutable.value?.run {
                if (!this.first) {
                    EmailStatus.Error(this.second)
                } else {
                    EmailStatus.Idle
                }
            } ?: EmailStatus.Idle
        }
    }

    /**
     * Reads emailText rather than taking a parameter, so the caller must store the new text before
     * calling it.
     */
    private fun validateEmail(): Pair<Boolean, Int> {
        return when {
            !Patterns.EMAIL_ADDRESS.matcher(emailText).matches() ->
                false to R.string.invalid_email_address
            else -> true to 0
        }
    }

    private fun validateOtp(): Pair<Boolean, Int> {
        // Only the length is checked: "12345" gives (false, code_must_be_6_digits), while "abcdef"
        // passes. The message id is carried even when valid and is read only when first is false.
        return (otpText.length == 6) to R.string.code_must_be_6_digits
    }

    fun setSecurityInfo(securityInfo: SecurityInfo) {
        this.securityInfo = securityInfo
    }

    fun onSendEmailOtp() {
        // Cancelling the previous send stops an older response from restarting the countdown after
        // a newer one.
        sendOtpJob?.cancel()
        sendOtpJob = viewModelScope.launch(Dispatchers.IO) {
            resendEnabledMutable.value = false
            sendOtpUseCase.execute(
                LoginUseCase.LoginRequirements(
                    authType = AuthType.CHANGE_EMAIL,
                    email = emailText
                )
            ).onEach {
                updateResendEmailCodeTimer(it)
                postCode(R.string.otp_has_been_sent)
            }.catch {
                postError(it)
                // No timer starts on failure, so resend is re-enabled here instead of in onFinish.
                resendEnabledMutable.value = true
            }.collect()
        }
    }

    private suspend fun updateResendEmailCodeTimer(authResult: AuthResult) {
        val user = authResult
        // CountDownTimer posts its callbacks through a Handler, which needs a Looper thread; the
        // IO dispatcher threads have none.
        withContext(Dispatchers.Main) {
            resendTimer?.cancel()
            // Set right away so the remaining time is visible before the timer's first callback.
            resendTimerTextMutable.value = TimeFormatter.formatDuration(
                user.remainingTime,
                false
            )
            // remainingTime is treated as milliseconds. For example, 60000 gives roughly one tick
            // per second for a minute, and then onFinish re-enables resend.
            resendTimer = object : CountDownTimer(user.remainingTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    resendTimerTextMutable.value = TimeFormatter.formatDuration(
                        millisUntilFinished,
                        false
                    )
                }

                override fun onFinish() {
                    resendEnabledMutable.value = true
                }
            }.apply { start() }
        }
    }

    /**
     * Stops the countdown so its callbacks do not keep writing to this view model's flows after it
     * is cleared.
     */
    override fun onCleared() {
        resendTimer?.cancel()
        resendTimer = null
        super.onCleared()
    }

    /**
     * LoggingOut follows success when email auth is enabled, and SuccessAdd follows success when
     * it is not.
     */
    sealed interface ConfirmResult {
        object Idle: ConfirmResult
        object Loading: ConfirmResult
        object LoggingOut: ConfirmResult
        data class SuccessAdd(val newEmail: String): ConfirmResult
        object Failure: ConfirmResult
    }

    sealed interface EmailStatus {
        object Idle: EmailStatus
        object Verified: EmailStatus
        /**
         * errorId is the string resource id produced by the failing check.
         */
        data class Error(val errorId: Int): EmailStatus
    }

    // Input value together with whether it came from the user
    class Event<T>(val value: T, val isHandled: Boolean = false)
}
