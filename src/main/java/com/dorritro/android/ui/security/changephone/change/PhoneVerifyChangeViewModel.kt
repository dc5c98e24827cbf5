/*
 * Drives the screen for changing the account phone number. Phone and OTP input are validated into
 * nullable (valid, message) pairs, which feed the send states and the confirm button.
 * onSendPhoneOtp requests a code and starts a resend countdown. onConfirm submits the number, the
 * OTP and a token, then either logs the user out or reports success, depending on securityInfo.
 * setSecurityInfo must run before a confirm result arrives, because securityInfo is read there.
 */
package com.dorritro.android.ui.security.changephone.change

import android.os.CountDownTimer
import account.ChangePhoneNumberUseCase
import account.GetAccountStatusUseCase
import account.LoginUseCase
import androidx.annotation.StringRes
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

class PhoneVerifyChangeViewModel @Inject constructor(
    private val sendOtpUseCase: LoginUseCase,
    private val changePhoneNumberUseCase: ChangePhoneNumberUseCase,
    private val logoutUserUseCase: GetAccountStatusUseCase
) : BaseViewModel() {

    /**
     * Resend countdown, restarted for each OTP result and cancelled in onCleared.
     */
    private var timer: CountDownTimer? = null
    /**
     * Current OTP request, kept so a new send can cancel the previous one.
     */
    private var otpJob: Job? = null

    /**
     * Read in onConfirm; touching it before setSecurityInfo throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var securityInfo: SecurityInfo
    private var countryCode = ""

    private val mutablePhone = MutableStateFlow(Event(""))
    val phone: StateFlow<Event<String>> = mutablePhone

    private val mutablePhoneSendState = MutableStateFlow<SendState>(SendState.Idle)
    val phoneSendState = mutablePhoneSendState.asStateFlow()
    /**
     * First is the validity, second is a string resource id. Null means the field is empty, so
     * confirmEnabled stays false.
     */
    private val mutablePhoneError = MutableStateFlow<Pair<Boolean, Int>?>(null)

    private val mutableOtp = MutableStateFlow(Event(""))
    val otp = mutableOtp.asStateFlow()

    private val mutableResendText = MutableStateFlow("")
    val resendText = mutableResendText.asStateFlow()
    private val mutableResendEnabled = MutableStateFlow(true)
    val resendEnabled = mutableResendEnabled.asStateFlow()

    private val mutableOtpSendState = MutableStateFlow<SendState>(SendState.Idle)
    val otpSendState = mutableOtpSendState.asStateFlow()
    private val mutableOtpError = MutableStateFlow<Pair<Boolean, Int>?>(null)

    // Confirm is enabled only when both the phone number and the OTP are valid
    val confirmEnabled = combine(mutablePhoneError, mutableOtpError) { e1, e2 ->
        e1?.first == true && e2?.first == true
    }.stateIn(false)

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState = mutableUiState.asStateFlow()

    fun onPhoneChanged(phone: String, valid: Boolean, countryCode: String, keepInitState: Boolean) {
        this.countryCode = countryCode
        mutablePhone.value = Event(phone, true)
        // Empty input clears the verdict instead of reporting an error.
        mutablePhoneError.value = if (phone.isEmpty()) null else buildPhoneError(valid)

        // With keepInitState true, the send state is left as it was.
        if (keepInitState.not()) {
            updatePhoneSendState(false)
        }
    }

    fun updatePhoneSendState(isLoading: Boolean) {
        mutablePhoneSendState.value = if (isLoading) {
            SendState.Sending
        } else {
            // Only a present, invalid verdict becomes Error. For example, an invalid phone gives
            // Error(invalid_phone_number), while empty input gives Idle.
            val state = mutablePhoneError.value
            if (state != null && !state.first) SendState.Error(state.second) else SendState.Idle
        }
    }

    fun onOtpChanged(input: String, keepInitState: Boolean) {
        mutableOtp.value = Event(input, true)
        // buildOtpError reads mutableOtp, so it must run after the assignment above.
        mutableOtpError.value = if (input.isEmpty()) null else buildOtpError()

        if (keepInitState.not()) {
            updateOtpSendState(false)
        }
    }

    fun updateOtpSendState(isLoading: Boolean) {
        mutableOtpSendState.value = if (isLoading) {
            SendState.Sending
        } else {
            val state = mutableOtpError.value
            if (state != null && !state.first) SendState.Error(state.second) else SendState.Idle
        }
    }

    fun setSecurityInfo(securityInfo: SecurityInfo) {
        this.securityInfo = securityInfo
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    fun onSendPhoneOtp() {
        // Cancelling first keeps two collections from racing to replace the timer.
        otpJob?.cancel()
        otpJob = viewModelScope.launch(Dispatchers.IO) {
            // Resend stays disabled until the countdown finishes or the request fails.
            mutableResendEnabled.value = false
            val requirements = LoginUseCase.LoginRequirements(
                AuthType.CHANGE_PHONE_NUMBER, phoneNumber = getFullPhoneNumber()
            )
            sendOtpUseCase.execute(requirements)
                .onEach {
                    // Each emitted AuthResult restarts the countdown from its remainingTime.
                    updateResendPhoneCodeTimer(it)
                    postCode(R.string.otp_has_been_sent)
                }
                .catch {
                    postError(it)
                    mutableResendEnabled.value = true
                }.collect()
        }
    }

    fun onConfirm(token: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val fullPhoneNumber = getFullPhoneNumber()
            mutableUiState.value = UiState.Submitting
            changePhoneNumberUseCase.execute(
                ChangePhoneNumberUseCase.ChangePhoneNumberRequirements(fullPhoneNumber, getOTP(), token)
            )
                .onEach {
                    delay(100)
                    // When phone authentication is enabled, changing the number ends the session.
                    if (securityInfo.isPhoneAuthEnabled) {
                        logoutUser()
                    } else {
                        showPhoneChangeSuccess(fullPhoneNumber)
                    }
                }
                .catch {
                    mutableUiState.value = UiState.Failed
                    postError(it)
                }.collect()
        }
    }

    /**
     * Plain concatenation, e.g. "+1" and "5551234" give "+15551234".
     */
    private fun getFullPhoneNumber() = countryCode + mutablePhone.value.value

    private fun getOTP() = mutableOtp.value.value

    private fun showPhoneChangeSuccess(phoneNumber: String) {
        postCode(R.string.password_is_changed_successfully)
        mutableUiState.value = UiState.SuccessAdd(phoneNumber)
    }

    private suspend fun logoutUser() {
        postCode(R.string.password_is_changed_successfully_please_relogin)
        mutableUiState.value = UiState.LoggingOut
        // collect() only drives the flow; its values are ignored.
        logoutUserUseCase.execute(GetAccountStatusUseCase.Requirements()).collect()
    }

    private suspend fun updateResendPhoneCodeTimer(code: AuthResult) {
        // CountDownTimer needs a thread with a Looper, and IO dispatcher threads have none.
        withContext(Dispatchers.Main) {
            timer?.cancel()

            // Used as milliseconds, with the tick interval fixed at 1000 ms.
            val duration = code.remainingTime
            mutableResendText.value = formatDuration(duration, false)
            timer = object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mutableResendText.value = formatDuration(millisUntilFinished, false)
                }

                override fun onFinish() {
                    // Re-enables resend; the resend text keeps its last tick value.
                    mutableResendEnabled.value = true
                }
            }.start()
        }
    }

    /**
     * A valid number pairs with 0, meaning no message.
     */
    private fun buildPhoneError(valid: Boolean) =
        valid to (if (valid) 0 else R.string.invalid_phone_number)

    private fun buildOtpError() =
        (getOTP().length == 6) to R.string.invalid_phone_otp

    /**
     * Wraps a value with a handled flag; values set from user input are marked handled.
     */
    class Event<T>(val value: T, val isHandled: Boolean = false)

    /**
     * Per-field send progress; Error carries the message to show.
     */
    sealed interface SendState {
        object Sending : SendState
        object Idle : SendState
        data class Error(@StringRes val errorId: Int) : SendState
    }

    /**
     * Outcome of onConfirm; Failed follows any error from the change request.
     */
    sealed interface UiState {
        object Idle : UiState
        object Submitting : UiState
        object Failed : UiState
        data class SuccessAdd(val newPhoneNumber: String) : UiState
        object LoggingOut : UiState
    }
}
