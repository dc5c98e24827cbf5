/*
 * Tracks a confirm toggle and a request status for a futures quiz dialog, and on confirm runs the
 * hedge-mode use case on the IO dispatcher. Call setEnabled before onConfirm: with the toggle off,
 * onConfirm does nothing and state stays unchanged.
 */
package com.dorritro.android.ui.futures.createorder.dialog.futuresquiz

import androidx.lifecycle.viewModelScope
import app.position.usecase.EnableHedgeModeUseCase
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FuturesQuizViewModel @Inject constructor(
    private val putUserFuturesEnabledUseCase: EnableHedgeModeUseCase
) : BaseViewModel() {

    sealed interface UiState {
        object Idle : UiState
        object Loading : UiState
        /**
         * onConfirm only ever builds this with true.
         */
        class Succeeded(val success: Boolean) : UiState
        object Failed : UiState
    }

    private val mutableEnabled = MutableStateFlow(false)
    private val mutableState = MutableStateFlow<UiState>(UiState.Idle)
    val enabled: StateFlow<Boolean> = mutableEnabled
    val state: StateFlow<UiState> = mutableState

    fun setEnabled(enabled: Boolean) {
        this.mutableEnabled.value = enabled
    }

    fun onConfirm() {
        viewModelScope.launch(Dispatchers.IO) {
            // The toggle is read inside the coroutine, so it takes the value current when the
            // launched block runs.
            if (enabled.value) {
                mutableState.value = UiState.Loading
                putUserFuturesEnabledUseCase
                    .enableHedgeMode(EnableHedgeModeUseCase.Requirements())
                    .onEach {
                        // Runs for every emission; a flow that completes without emitting leaves
                        // state at Loading.
                        mutableState.value = UiState.Succeeded(true)
                    }.catch {
                        // Errors go to the base error channel before state moves to Failed.
                        postError(it)
                        mutableState.value = UiState.Failed
                    }.collect()
            }
        }
    }
}
