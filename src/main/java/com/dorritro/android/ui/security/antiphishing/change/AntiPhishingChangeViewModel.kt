package com.dorritro.android.ui.security.antiphishing.change

import account.SetAntiPhishingUseCase
import androidx.lifecycle.viewModelScope
import app.result.OneShotEvent
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AntiPhishingChangeViewModel @Inject constructor(
    private val sendChangeAntiPhishingUseCase: SetAntiPhishingUseCase
) : BaseViewModel() {

    class Draft<T>(val value: T, val flag: Boolean = false)

    private val mutableInput = MutableStateFlow(Draft(""))
    val inputFlow = mutableInput.asStateFlow()

    private val mutableSubmitStatus = MutableStateFlow(OneShotEvent<SubmitStatus>(SubmitStatus.SubmitIdle))
    val submitRequest = mutableSubmitStatus.asStateFlow()

    private val mutableState = MutableStateFlow<ChangeState>(ChangeState.Idle)
    val state = mutableState.asStateFlow()

    // Validation result of the current input: (is valid, error message id)
    private val mutableError = MutableStateFlow<Pair<Boolean, Int>?>(null)
    /**
     * Enabled only when validation passed. Empty input (null) counts as disabled.
     */
    val enabled = mutableError.map { it?.first == true }.stateIn(false)

    sealed interface ChangeState {
        object Idle : ChangeState
        data class Error(val errorId: Int) : ChangeState
        object Saved : ChangeState
    }

    sealed interface SubmitStatus {
        object SubmitIdle : SubmitStatus
        object Submitted : SubmitStatus
        object Submitting : SubmitStatus
        object SubmitFailed : SubmitStatus
    }

    private fun getInput():String = mutableInput.value.value
    /**
     * Empty input is sent as null rather than an empty string.
     */
    private fun readInput(): String? = getInput().takeIf { it.isNotEmpty() }

    // Valid length is 4 to 20 characters
    private fun validateInput() = getInput().length.let {
            it in 4..20
        } to R.string.anti_phishing_validation

    fun onInputChanged(antiPhishing: String, status: Boolean) {
        mutableInput.value = Draft(antiPhishing, true)
        // Empty input clears the validation result to null, so the button is disabled but no error
        // is shown.
        mutableError.value = if (antiPhishing.isEmpty()) null else validateInput()
        if (status.not()) updateChangeState(false)
    }

    fun updateChangeState(saved: Boolean) {
        mutableState.value =
            if (saved) ChangeState.Saved
            else {
                // Null (empty input) and a passing check both yield Idle. Only a failed check
                // yields Error.
                when (mutableError.value?.first != false) {
                    true -> ChangeState.Idle
                    else -> ChangeState.Error(mutableError.value?.second ?: 0)
                }
            }
    }

    fun onConfirm(authToken: String) {
        // Set before launching so the submitting status shows before the request starts.
        mutableSubmitStatus.value = OneShotEvent(SubmitStatus.Submitting)
        viewModelScope.launch(Dispatchers.IO) {
            sendChangeAntiPhishingUseCase.execute(
                SetAntiPhishingUseCase.Requirements(
                    readInput(), authToken
                )
            ).onEach {
                postCode(R.string.anti_phishing_changed)
                mutableSubmitStatus.value = OneShotEvent(SubmitStatus.Submitted)
            }.catch {
                mutableSubmitStatus.value = OneShotEvent(SubmitStatus.SubmitFailed)
                postError(it)
                it.printStackTrace()
            }.collect()
        }
    }
}
