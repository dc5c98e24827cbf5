/*
 * Holds authentication requests and field-validation results as state flows that a screen can
 * observe. Each public method wraps its inputs in a OneShotEvent and assigns it to the matching
 * flow's value. All three flows start with an event holding null, and each new value replaces the
 * previous one instead of queueing.
 */
package com.dorritro.android.ui.auth

import app.result.OneShotEvent
import com.dorritro.android.domain.entity.AuthType
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.AuthStep
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AuthViewModel @Inject constructor(): BaseViewModel(){
    companion object{

    }

    /**
     * Login, sign-up and password-reset calls all write to this one flow, so the latest call
     * replaces any earlier request that was not yet observed.
     */
    private val _authState = MutableStateFlow<OneShotEvent<AuthItem>>(OneShotEvent(null))
    val authState: StateFlow<OneShotEvent<AuthItem>> = _authState

    private val _emailState = MutableStateFlow<OneShotEvent<Pair<Boolean, String>>>(OneShotEvent(null))
    val emailState: StateFlow<OneShotEvent<Pair<Boolean, String>>> = _emailState

    private val _phoneState = MutableStateFlow<OneShotEvent<Pair<Boolean, String>>>(OneShotEvent(null))
    val phoneState: StateFlow<OneShotEvent<Pair<Boolean, String>>> = _phoneState

    /**
     * Bundles the inputs one request needs; firebaseToken, recaptchaTokenV2 and referralId default
     * to null when not passed.
     */
    data class AuthItem(
        val authType: AuthType,
        val email: String?,
        val phoneNumber: String?,
        val password: String,
        val requiredOTP: AuthStep,
        val firebaseToken: String? = null,
        val recaptchaTokenV2: String? = null,
        val referralId: String? = null
    )

    fun requestPasswordReset(email: String?, phoneNumber: String?, recaptchaTokenV2: String?){
        /**
         * A reset sends an empty password and always uses AuthStep.OTP; firebaseToken and
         * referralId stay null.
         */
        _authState.value = OneShotEvent(AuthItem(AuthType.RESET_PASSWORD, email, phoneNumber, "", AuthStep.OTP, recaptchaTokenV2 = recaptchaTokenV2))
    }

    fun login(email: String?, phoneNumber: String?, password: String, requiredOTP: AuthStep, firebaseToken: String?, recaptchaTokenV2: String?){
        // referralId is left at its null default for login.
        _authState.value = OneShotEvent(AuthItem(AuthType.LOGIN, email, phoneNumber, password, requiredOTP, firebaseToken, recaptchaTokenV2))
    }

    fun signUp(email: String?, phoneNumber: String?, password: String, requiredOTP: AuthStep, firebaseToken: String?, recaptchaTokenV2: String?, referralId: String?){
        _authState.value = OneShotEvent(AuthItem(AuthType.SIGNUP, email, phoneNumber, password, requiredOTP, firebaseToken, recaptchaTokenV2, referralId))
    }

    /**
     * The pair carries the validity flag first and the entered text second.
     */
    fun emitEmailState(isValid: Boolean, value: String) {
        _emailState.value = OneShotEvent(Pair(isValid, value))
    }

    fun emitPhoneState(isValid: Boolean, value: String) {
        _phoneState.value = OneShotEvent(Pair(isValid, value))
    }
}
