/*
 * Drives a one-time-code screen: setAuthItem stores the auth details and, when the step calls for
 * a code, requests one and starts a countdown that controls resending. Typed codes update
 * isCodeValid, and submit sends a login or signup request chosen by auth type. When that request
 * emits, updateUser combines two more flows and sets Success, while any failure posts the error
 * and sets Error. Requests run on Dispatchers.IO in viewModelScope, and each new request cancels
 * the one still running. setAuthItem must be called before resendOtp or submit, because authItem
 * is lateinit.
 */
package com.dorritro.android.ui.auth.otp

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import account.DeleteAccountUseCase
import account.LoginUseCase
import account.LogoutUseCase
import account.UpdateAccountDetailsUseCase
import account.UpdateProfileUseCase
import app.utils.TimeFormatter
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.auth.AuthViewModel
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.AuthResult
import exchange.model.AuthStep
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtpViewModel @Inject constructor(
    private val sendOtpUseCase: LoginUseCase,
    private val sendLoginWithCodeUseCase: UpdateProfileUseCase,
    private val sendSignupWithCodeUseCase: UpdateAccountDetailsUseCase,
    private val updateUserCredentialsUseCase: LogoutUseCase,
    private val updateUserProfileUseCase: DeleteAccountUseCase
) : BaseViewModel() {

    /**
     * Values exposed through state: Idle until a submit sets Loading, then Success or Error.
     */
    interface OtpState {
        object Idle : OtpState
        object Error : OtpState
        object Loading : OtpState
        object Success : OtpState
    }

    /**
     * Reading this in resendOtp or submit before setAuthItem throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authItem: AuthViewModel.AuthItem
    /**
     * Kept so a repeated request can cancel the previous one and onCleared can stop it.
     */
    private var otpRequestJob: Job? = null
    private var authRequestJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    private val mutableTimerText = MutableStateFlow("")
    val timerText: StateFlow<String> = mutableTimerText
    private val mutableCanResend = MutableStateFlow(false)
    val canResend: StateFlow<Boolean> = mutableCanResend
    private val mutableIsCodeValid = MutableStateFlow(false)
    val isCodeValid: StateFlow<Boolean> = mutableIsCodeValid
    private val mutableState = MutableStateFlow<OtpState>(OtpState.Idle)
    val state: StateFlow<OtpState> = mutableState
    /**
     * Latest text from onCodeChanged, read when a login or signup request builds its parameters.
     */
    private var code: String = ""

    private fun updateProfileFlow(): Flow<Unit> = updateUserProfileUseCase.execute(
        DeleteAccountUseCase.DeleteAccountRequirements()
    )

    private fun updateCredentialsFlow(): Flow<Unit> = updateUserCredentialsUseCase.execute(
        LogoutUseCase.LogoutRequirements()
    )


    /**
     * combine emits only after both flows have emitted, so Success needs a value from each, and an
     * error from either sets Error. This job is not stored, so a later submit does not cancel it;
     * it ends only with viewModelScope.
     */
    private fun updateUser() {
        viewModelScope.launch(Dispatchers.IO) {
            combine(
                updateProfileFlow(), updateCredentialsFlow()
            ) { _, _ ->
                mutableState.value = OtpState.Success
            }.catch { error ->
                error.printStackTrace()
                postError(error)
                mutableState.value = OtpState.Error
            }.collect()
        }
    }

    private fun requestSignup() {
        authRequestJob?.cancel()
        authRequestJob = viewModelScope.launch(Dispatchers.IO) {

            // Set from an IO thread, which works because MutableStateFlow allows value writes from
            // any thread.
            mutableState.value = OtpState.Loading

            sendSignupWithCodeUseCase.execute(
                params = UpdateAccountDetailsUseCase.UpdateAccountDetailsRequirements(
                    email = authItem.email,
                    phoneNumber = authItem.phoneNumber,
                    otp = code,
                    password = authItem.password,
                    firebaseToken = authItem.firebaseToken,
                    referralId = authItem.referralId
                )
            ).onEach {
                // Each emission of the signup flow starts its own updateUser coroutine.
                updateUser()
            }.catch { e ->
                postError(e)
                mutableState.value = OtpState.Error
            }.collect()
        }
    }

    private fun requestLogin() {
        authRequestJob?.cancel()
        authRequestJob = viewModelScope.launch(Dispatchers.IO) {

            mutableState.value = OtpState.Loading

            sendLoginWithCodeUseCase.execute(
                params = UpdateProfileUseCase.UpdateProfileRequirements(
                    email = authItem.email,
                    phoneNumber = authItem.phoneNumber,
                    otp = code,
                    password = authItem.password,
                    firebaseToken = authItem.firebaseToken
                )
            ).onEach {
                // As with signup, each emission starts a separate updateUser.
                updateUser()
            }.catch { e ->
                postError(e)
                mutableState.value = OtpState.Error
            }.collect()
        }
    }

    private fun requestOtp(authItem: AuthViewModel.AuthItem) {
        otpRequestJob?.cancel()
        otpRequestJob = viewModelScope.launch(Dispatchers.IO) {

            // Resend stays off while the request runs and is turned back on by the catch below or
            // by the timer's onFinish.
            mutableCanResend.value = false

            sendOtpUseCase.execute(
                requirements = LoginUseCase.LoginRequirements(
                    authType = authItem.authType,
                    email = authItem.email,
                    phoneNumber = authItem.phoneNumber,
                    recaptchaTokenV2 = authItem.recaptchaTokenV2
                )
            ).onEach {
                updateResendCodeTimer(it)
            }.catch { e ->
                postError(e)
                mutableCanResend.value = true
            }.collect()
        }
    }

    /**
     * Switches to Main because CountDownTimer creates a Handler on the calling thread's Looper,
     * which IO threads lack.
     */
    private suspend fun updateResendCodeTimer(result: AuthResult) = withContext(Dispatchers.Main) {
        countDownTimer?.cancel()
        // Treated as milliseconds: a remainingTime of 60000 shows the full minute at once, then
        // ticks about every 1000 ms until onFinish allows a resend.
        val remaining = result.remainingTime
        mutableTimerText.value = TimeFormatter
            .formatDuration(remaining, showHours = false)
        countDownTimer = object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mutableTimerText.value = TimeFormatter.formatDuration(
                    milliseconds = millisUntilFinished,
                    showHours = false
                )
            }

            override fun onFinish() {
                mutableCanResend.value = true
            }
        }.start()
    }

    fun setAuthItem(authItem: AuthViewModel.AuthItem) {
        this.authItem = authItem
        // Only AuthStep.OTP sends a code request; other steps just store the item.
        when (authItem.requiredOTP) {
            AuthStep.OTP -> requestOtp(authItem)
            else -> {}
        }
    }

    fun onCodeChanged(code: String, isSubmit: Boolean) {
        this.code = code
        // Checks length only: "12345" is invalid, while "123456" and "1234567" are valid, whatever
        // their characters.
        mutableIsCodeValid.value = code.length >= 6
        // submit does not check isCodeValid, so a submit request goes out even with a short code.
        if (isSubmit) {
            submit()
        }
    }

    fun resendOtp() {
        requestOtp(authItem)
    }

    fun submit() {
        // Auth types other than LOGIN and SIGNUP do nothing and leave state unchanged.
        when (authItem.authType) {
            AuthType.LOGIN -> requestLogin()
            AuthType.SIGNUP -> requestSignup()
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        otpRequestJob?.cancel()
        // Stops the timer so its ticks and onFinish no longer write to the flows after the
        // ViewModel is cleared.
        countDownTimer?.cancel()
        authRequestJob?.cancel()
    }

}
