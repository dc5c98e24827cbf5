/*
 * Backs a change-password screen: each on*Changed call stores the field's text, runs a check into
 * a private flow, and maps the result to the public FieldState and per-rule FormState flows.
 * Changing the new password also reruns the confirmation check, because that check compares the
 * two stored values. buttonEnabled combines the three private checks. onConfirm emits Submit, then
 * sends the old and new passwords through the change-password use case and reports Loading or
 * Failure on events.
 */
package com.dorritro.android.ui.security.changepass

import account.ChangePasswordUseCase
import account.GetAccountStatusUseCase
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.utils.hasDigit
import app.utils.hasLowerCase
import app.utils.hasPunctuation
import app.utils.hasUpperCase
import app.utils.stateIn
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

class ChangePasswordViewModel @Inject constructor(
    private val sendChangePasswordUseCase: ChangePasswordUseCase,
    private val logoutUserUseCase: GetAccountStatusUseCase,
) : BaseViewModel() {

    /**
     * isValid is false only for the initial value; every on*Changed call sets it to true, even
     * when the text is the same.
     */
    class InputValue<T>(
        val value: T,
        val isValid: Boolean = false
    )

    private val _oldPassword = MutableStateFlow(InputValue(""))
    val oldPassword: StateFlow<InputValue<String>> = _oldPassword
    /**
     * Null while the old-password text is empty; otherwise the pair from checkPassword, holding
     * whether the text passes and the id used for the error.
     */
    private val oldPasswordCheck = MutableStateFlow<Pair<Boolean, Int>?>(null)

    private val _newPassword = MutableStateFlow(InputValue(""))
    val newPassword: StateFlow<InputValue<String>> = _newPassword
    /**
     * null means the field is empty, false means it has text that fails a rule. Only a non-null
     * false yields Error(0), so an empty field shows none.
     */
    private val newPasswordValid = MutableStateFlow<Boolean?>(null)

    /**
     * Null while the confirm text is empty; otherwise the pair from checkConfirmation, holding
     * whether it matches and the error id.
     */
    private val confirmCheck = MutableStateFlow<Pair<Boolean, Int>?>(null)

    private val _confirmPassword = MutableStateFlow(InputValue(""))
    val confirmPassword: StateFlow<InputValue<String>> = _confirmPassword

    private val _oldFieldState = MutableStateFlow<FieldState>(FieldState.Empty)
    val oldFieldState: StateFlow<FieldState> = _oldFieldState

    private val _newFieldState = MutableStateFlow<FieldState>(FieldState.Empty)
    val newFieldState: StateFlow<FieldState> = _newFieldState

    private val _confirmFieldState = MutableStateFlow<FieldState>(FieldState.Empty)
    val confirmFieldState: StateFlow<FieldState> = _confirmFieldState

    /**
     * Each rule starts as Error(false), an unmet rule with no input yet; the check* and update*
     * functions rewrite these states.
     */
    private val _minLengthState = MutableStateFlow<FormState>(FormState.Error(false))
    private val _upperCaseState = MutableStateFlow<FormState>(FormState.Error(false))
    private val _lowerCaseState = MutableStateFlow<FormState>(FormState.Error(false))
    private val _digitState = MutableStateFlow<FormState>(FormState.Error(false))
    private val _punctuationState = MutableStateFlow<FormState>(FormState.Error(false))
    val minLengthRule: StateFlow<FormState> = _minLengthState
    val upperCaseRule: StateFlow<FormState> = _upperCaseState
    val lowerCaseRule: StateFlow<FormState> = _lowerCaseState
    val digitRule: StateFlow<FormState> = _digitState
    val punctuationRule: StateFlow<FormState> = _punctuationState

    /**
     * Valid comes from an update*FieldState call with skipValidation true; with false, a passing
     * field and an empty field both map to Empty, and only a failing one maps to Error.
     */
    sealed interface FieldState {
        object Empty : FieldState
        data class Error(val errorId: Int) : FieldState
        object Valid : FieldState
    }

    /**
     * In Error the flag is whether the new password has text; in Success it is the showForm
     * argument.
     */
    sealed interface FormState {
        data class Error(val showForm: Boolean) : FormState
        data class Success(val showForm: Boolean) : FormState
    }

    fun onOldPasswordChanged(password: String, skipValidation: Boolean) {
        _oldPassword.value = InputValue(password, true)
        // "abc" yields a false pair and, unless validation is skipped, an Error on the old field.
        oldPasswordCheck.value = if (password.isEmpty()) null else checkPassword(password)
        if (!skipValidation) updateOldFieldState(false)
    }

    fun onNewPasswordChanged(password: String, skipValidation: Boolean) {
        _newPassword.value = InputValue(password, true)
        // The rules are evaluated even when skipValidation is true; the flag only becomes showForm
        // in each passing rule's state.
        val valid = validateNewPassword(password, skipValidation)
        newPasswordValid.value = if (password.isEmpty()) null else valid
        if (!skipValidation) updateNewFieldState(false)
        // Rechecks the existing confirm text against the new password with validation on, so
        // editing the new password can switch the confirm field between Error and Empty.
        onConfirmPasswordChanged(confirmPassword.value.value, false)
    }

    fun onConfirmPasswordChanged(password: String, skipValidation: Boolean) {
        _confirmPassword.value = InputValue(password, true)
        // checkConfirmation reads _confirmPassword rather than the argument, so it must run after
        // the line above stores the text.
        confirmCheck.value = if (password.isEmpty()) null else checkConfirmation()
        if (!skipValidation) updateConfirmFieldState(false)
    }

    fun onConfirm(application: Application, token: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Submit is emitted before the request starts; a MutableSharedFlow with default
            // settings keeps no replay, so the event is lost if nothing collects events at that
            // moment.
            _events.emit(ChangePasswordEvent.Submit)
            sendChangePassRequest("", token)
        }
    }

    /**
     * True when all three checks are non-null and pass; an empty field gives null and keeps this
     * false. For example, an old password of "abc" fails the four-character rule, so the result is
     * false whatever the other fields hold.
     */
    val buttonEnabled = combine(
        oldPasswordCheck,
        newPasswordValid,
        confirmCheck
    ) { oldPassCheck, newPassCheck, confirmCheck ->
        return@combine oldPassCheck?.first == true &&
                newPassCheck == true && confirmCheck?.first == true
    }.stateIn(viewModelScope, false)

    private val _events = MutableSharedFlow<ChangePasswordEvent>()
    val events: SharedFlow<ChangePasswordEvent> = _events

    private fun updateMinLength(showForm: Boolean, hasInput: Boolean) {
        // Keeps a passing rule passing but applies the new showForm; any other state becomes
        // Error(hasInput) without rechecking the text. For example, Success(false) with showForm
        // true becomes Success(true), and Error(true) on an emptied field becomes Error(false).
        _minLengthState.value = _minLengthState.value.let { it as? FormState.Success }?.let { FormState.Success(showForm) }
            ?: FormState.Error(hasInput)
    }

    private fun updateUpperCase(showForm: Boolean, hasInput: Boolean) {
        _upperCaseState.value = _upperCaseState.value.let { it as? FormState.Success }?.let { FormState.Success(showForm) }
            ?: FormState.Error(hasInput)
    }

    private fun updateLowerCase(showForm: Boolean, hasInput: Boolean) {
        _lowerCaseState.value = _lowerCaseState.value.let { it as? FormState.Success }?.let { FormState.Success(showForm) }
            ?: FormState.Error(hasInput)
    }

    private fun updateDigit(showForm: Boolean, hasInput: Boolean) {
        _digitState.value = _digitState.value.let { it as? FormState.Success }?.let { FormState.Success(showForm) }
            ?: FormState.Error(hasInput)
    }

    private fun updatePunctuation(showForm: Boolean, hasInput: Boolean) {
        _punctuationState.value = _punctuationState.value.let { it as? FormState.Success }?.let { FormState.Success(showForm) }
            ?: FormState.Error(hasInput)
    }

    /**
     * Works only from stored state, so the rule checks must already have run on the current text,
     * as onNewPasswordChanged does before calling this.
     */
    fun updateNewFieldState(skipValidation: Boolean) {
        val hasInput = _newPassword.value.value.isNotEmpty()
        updateMinLength(skipValidation, hasInput)
        updateUpperCase(skipValidation, hasInput)
        updateLowerCase(skipValidation, hasInput)
        updateDigit(skipValidation, hasInput)
        updatePunctuation(skipValidation, hasInput)

        _newFieldState.value = when {
            skipValidation -> FieldState.Valid
            // Error carries id 0 here because newPasswordValid keeps no id; a valid password still
            // ends as Empty unless skipValidation is true.
            newPasswordValid.value == false -> FieldState.Error(0)
            else -> FieldState.Empty
        }
    }

    fun updateOldFieldState(skipValidation: Boolean) {
        _oldFieldState.value = when {
            (skipValidation) -> FieldState.Valid
            // The first == false test already means the pair is non-null, so the id from
            // checkPassword is used.
            oldPasswordCheck.value?.first == false -> FieldState.Error(oldPasswordCheck.value?.second ?: 0)
            else -> FieldState.Empty
        }
    }

    fun updateConfirmFieldState(skipValidation: Boolean) {
        _confirmFieldState.value = when {
            (skipValidation) -> FieldState.Valid
            confirmCheck.value?.first == false -> FieldState.Error(confirmCheck.value?.second ?: 0)
            else -> FieldState.Empty
        }
    }

    private fun sendChangePassRequest(token: String, mfaSession: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the old and new text as stored when the request runs; mfaSession is passed
            // through unchanged.
            sendChangePasswordUseCase.execute(
                ChangePasswordUseCase.Requirements(
                    _oldPassword.value.value,
                    _newPassword.value.value,
                    mfaSession
                )
            )
                .onEach {
                    // Runs for each emission of the use case flow, in order: post the code, wait
                    // 100 ms, run the second use case, then emit Loading.
                    postCode(2132017835)
                    delay(100)
                    // The logout flow is collected to completion inside onEach, before Loading is
                    // emitted: Loading pops this screen, which ends this view model's scope.
                    logoutUserUseCase.execute(GetAccountStatusUseCase.Requirements())
                        .collect()
                    _events.emit(ChangePasswordEvent.Loading)
                }
                .catch {
                    // catch handles exceptions from upstream and from inside onEach, so a failing
                    // second use case also ends in Failure; the collect() below starts the flow.
                    postError(it)
                    _events.emit(ChangePasswordEvent.Failure)
                }
                .collect()
        }
    }

    // Every rule is evaluated so that each rule's state gets updated.
    private fun validateNewPassword(newPass: String, skipValidation: Boolean): Boolean {
        // For example, "Passw0rd" meets length, upper, lower and digit, but the result is still
        // false if hasPunctuation rejects it.
        val minLengthValid = checkMinLength(newPass, skipValidation)
        val upperCaseValid = checkUpperCase(newPass, skipValidation)
        val lowerCaseValid = checkLowerCase(newPass, skipValidation)
        val digitValid = checkDigit(newPass, skipValidation)
        val punctuationValid = checkPunctuation(newPass, skipValidation)
        return minLengthValid && upperCaseValid && lowerCaseValid && digitValid && punctuationValid
    }

    private fun checkPassword(password: String): Pair<Boolean, Int> {
        // The old password needs only four characters: "abc" gives (false, id), and "abcd" gives
        // (true, id), which maps to Empty.
        val minLength = 4
        val valid = password.length >= minLength
        return valid to 2132017836
    }

    private fun checkConfirmation(): Pair<Boolean, Int> {
        // Compares the stored fields, so new "abc1" with confirm "abc" is false until either field
        // changes.
        val valid = _confirmPassword.value.value == _newPassword.value.value
        return valid to 2132017376
    }

    private fun checkMinLength(newPass: String, showForm: Boolean): Boolean {
        val minLength = 8
        val valid = newPass.length >= minLength
        // "Passw0rd" has eight characters and passes; "Pass1!" gives Error(true); "" gives
        // Error(false).
        _minLengthState.value = if (valid) FormState.Success(showForm) else FormState.Error(newPass.isNotEmpty())
        return valid
    }

    private fun checkUpperCase(newPass: String, showForm: Boolean): Boolean {
        val valid = newPass.hasUpperCase()
        _upperCaseState.value = if (valid) FormState.Success(showForm) else FormState.Error(newPass.isNotEmpty())
        return valid
    }

    private fun checkLowerCase(newPass: String, showForm: Boolean): Boolean {
        val valid = newPass.hasLowerCase()
        _lowerCaseState.value = if (valid) FormState.Success(showForm) else FormState.Error(newPass.isNotEmpty())
        return valid
    }

    private fun checkDigit(newPass: String, showForm: Boolean): Boolean {
        val valid = newPass.hasDigit()
        _digitState.value = if (valid) FormState.Success(showForm) else FormState.Error(newPass.isNotEmpty())
        return valid
    }

    private fun checkPunctuation(newPass: String, showForm: Boolean): Boolean {
        val valid = newPass.hasPunctuation()
        _punctuationState.value = if (valid) FormState.Success(showForm) else FormState.Error(newPass.isNotEmpty())
        return valid
    }


    /**
     * Submit is emitted when onConfirm starts, Loading after each successful emission has been
     * handled, and Failure when the request flow throws.
     */
    sealed interface ChangePasswordEvent {
        object Submit : ChangePasswordEvent
        object Loading : ChangePasswordEvent
        object Success : ChangePasswordEvent
        object Failure : ChangePasswordEvent
    }
}
