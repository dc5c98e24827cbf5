/*
 * Drives a two-step margin quiz through three state flows that the UI observes. The step starts at
 * 1. The first onNextStep call turns the margin flag off and moves to step 0. A later call at step
 * 0 runs the hedge-mode use case, and its outcome is reported as a MarginQuizState. Any other step
 * value makes onNextStep do nothing.
 */
package com.dorritro.android.ui.spot.createorder.dialog.quiz

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.position.usecase.DisableHedgeModeUseCase

@HiltViewModel
class SolsaRixQuizViewModel @Inject constructor(
    private val putUserMarginEnabledUseCase: DisableHedgeModeUseCase,
) : BaseViewModel() {

    private val _step: MutableStateFlow<Int> = MutableStateFlow(1)
    val stepFlow: StateFlow<Int> = _step.asStateFlow()

    private val _marginEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val marginEnabledFlow: StateFlow<Boolean> = _marginEnabled.asStateFlow()

    private val _quizState: MutableStateFlow<MarginQuizState> = MutableStateFlow(MarginQuizState.Idle)
    val quizStateFlow: StateFlow<MarginQuizState> = _quizState.asStateFlow()

    private fun putUserMarginEnabled() {
        // Loading is skipped once Success has been reached, so a repeat request does not move the
        // UI back out of the finished state while it runs again.
        if (_quizState.value != MarginQuizState.Success) _quizState.value = MarginQuizState.Loading
        viewModelScope.launch(Dispatchers.Main) {
            putUserMarginEnabledUseCase.disableHedgeMode(DisableHedgeModeUseCase.Requirements())
                .onEach {
                    // Every emitted value marks success; if the use case flow completes without
                    // emitting anything, the state stays at Loading.
                    _quizState.value = MarginQuizState.Success
                }.catch {
                    // Catching here ends the collection with the Error state instead of letting
                    // the exception leave the coroutine, and the error is also passed to the base
                    // class through postError.
                    _quizState.value = MarginQuizState.Error
                    postError(it)
                }.collect()
        }
    }

    fun onNextStep() {
        when (_step.value) {
            0 -> putUserMarginEnabled()
            1 -> {
                setMarginEnabled(false)
                _step.value = 0
            }
        }
    }

    fun setMarginEnabled(enabled: Boolean) {
        _marginEnabled.value = enabled
    }

    sealed interface MarginQuizState {
        object Idle : MarginQuizState
        object Loading : MarginQuizState
        object Success : MarginQuizState
        object Error : MarginQuizState
    }

    companion object
}
