/*
 * Holds the state of the third Google Authenticator page, where the user enters a TOTP code and
 * confirms it. Each edit goes through onTotpChanged, which stores the text and a validation
 * result. That result drives valid and, through updateConfirmState, the confirm state. confirm
 * sends the code and the given token to the verify use case. It reports Loading, then Done or
 * Failed, through status as one-shot events.
 */
package com.dorritro.android.ui.security.googleauth.pages.three

import androidx.lifecycle.viewModelScope
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import app.result.OneShotEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import account.TotpTokenVerifyUseCase

class GoogleAuthThreeViewModel @Inject constructor(
    private val sendChangeGoogle2faUseCase: TotpTokenVerifyUseCase
) : BaseViewModel() {
    // region Confirm Button
    private val totpInput = MutableStateFlow(Event(""))
    val totpInputFlow = totpInput.asStateFlow()

    private val confirmStateMutable = MutableStateFlow<ConfirmState>(ConfirmState.Idle)
    val confirmState = confirmStateMutable.asStateFlow()

    /**
     * Null while the input is empty. Otherwise it holds a pair: whether the code has six
     * characters, and the error message resource.
     */
    private val validationMutable = MutableStateFlow<Pair<Boolean, Int>?>(null)
    private val validFlow =
        validationMutable.map { value -> value != null && value.first }.stateIn(false)
    val valid
        get() = validFlow
    private val statusMutable = MutableStateFlow(OneShotEvent<Status>(Status.Idle))
    val status = statusMutable.asStateFlow()
    private val totpValue
        get() = totpInput.value.value
    /**
     * An empty input is sent to the use case as null, not as an empty string.
     */
    private val totpOrNull
        get() = totpValue.ifEmpty { null }

    private fun validateTotp(): Pair<Boolean, Int> {
        return (totpValue.length == 6) to R.string.invalid_totp
    }

    fun confirm(token: String?) {
        statusMutable.value = OneShotEvent(Status.Loading)
        viewModelScope.launch(Dispatchers.Main) {
            sendChangeGoogle2faUseCase(
                TotpTokenVerifyUseCase.TotpTokenVerifyRequirements(totpOrNull, token)
            ).onEach {
                // Each value the use case emits posts the success message and sets the status to
                // Done.
                postCode(R.string.successfully_added_google_authenticator)
                statusMutable.value = OneShotEvent(Status.Done)
            }.catch {
                statusMutable.value = OneShotEvent(Status.Failed)
                postError(it)
                it.printStackTrace()
            }.collect()
        }
    }

    fun onTotpChanged(totp: String, keepConfirmState: Boolean) {
        totpInput.value = Event(totp, true)
        // validateTotp reads totpInput, so totpInput must be set first. For example, empty text
        // gives null and clears validation, "12345" gives false with invalid_totp, and "123456"
        // gives true.
        validationMutable.value = totp.isEmpty().takeIf { !it }?.let { validateTotp() }
        if (!keepConfirmState) {
            updateConfirmState(false)
        }
    }

    fun updateConfirmState(success: Boolean) {
        confirmStateMutable.value = when {
            success -> ConfirmState.Success
            // A null validation, which means empty input, falls through to Idle, so an empty field
            // shows no error.
            validationMutable.value?.first == false -> ConfirmState.Error(
                validationMutable.value?.second ?: 0
            )
            else -> ConfirmState.Idle
        }
    }
    // endregion

    sealed interface ConfirmState {
        object Idle : ConfirmState
        object Success : ConfirmState
        data class Error(val errorId: Int) : ConfirmState
    }
    sealed interface Status {
        object Idle : Status
        object Loading : Status
        object Done : Status
        object Failed : Status
    }
    class Event<T>(val value: T, val enabled: Boolean = false)
}
