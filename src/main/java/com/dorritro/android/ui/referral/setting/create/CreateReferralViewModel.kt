/*
 * Keeps a referral code and count set by the screen and, on confirm, submits them once through the
 * referral commission use case, publishing Idle, Loading, Success or Failure on stateFlow. Both
 * values are read when the request runs, so set them before calling onConfirm.
 */
package com.dorritro.android.ui.referral.setting.create

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import account.ReferralCommissionUseCase

class CreateReferralViewModel @Inject constructor(
    private val createUserReferralUseCase: ReferralCommissionUseCase,
) : BaseViewModel() {
    sealed interface UiState {
        object Idle : UiState
        object Loading : UiState
        object Success : UiState
        object Failure : UiState
    }

    /**
     * Starts at 0, so confirming without setCount sends "0".
     */
    private val _count = MutableStateFlow(0)
    val countFlow: StateFlow<Int> = _count

    private val _code = MutableStateFlow<String?>(null)

    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    val stateFlow: StateFlow<UiState> = _state

    fun setCode(code: String?) {
        _code.value = code
    }

    private fun readCode() = _code.value

    fun setCount(count: Int) {
        _count.value = count
    }

    /**
     * Setting Loading before launching makes further calls return early while the state stays
     * Loading.
     */
    fun onConfirm() {
        if (_state.value == UiState.Loading) {
            return
        }
        _state.value = UiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // Any emission sets Success and any upstream exception sets Failure; a count of 5 is
            // sent as "5".
            createUserReferralUseCase(
                ReferralCommissionUseCase.ReferralCommissionRequirements(
                    readCode().orEmpty(),
                    _count.value.toString()
                )
            )
                .onEach { _state.value = UiState.Success }
                .catch { _state.value = UiState.Failure }
                .collect()
        }
    }

}
