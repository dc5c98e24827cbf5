/*
 * Keeps the chosen position mode in one StateFlow and the request status in another. Selection
 * calls change ModeItem only while no request is running. confirm copies the current choice, sets
 * Loading, then runs the use case; its first emission sets Done, and failures go to
 * PositionModeErrorHandler. Status moves Idle, then Loading, then Done.
 */
package com.dorritro.android.ui.futures.createorder.dialog.meltario

import androidx.lifecycle.viewModelScope
import app.instruments.futures.FuturesInstrumentsInfo
import app.position.usecase.SetPositionModeUseCase
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The position-mode sheet: one-way or hedge, for the current pair or for every pair of its
 * settle coin.
 */
@HiltViewModel
class MeltaRioViewModel @Inject constructor(
    private val setPositionModeUseCase: SetPositionModeUseCase,
) : BaseViewModel() {

    /**
     * Starts Idle; only confirm sets Loading, and only an emission from the use case sets Done.
     */
    val stateLiveData = MutableStateFlow<Status>(Status.Idle)

    /**
     * Starts as one-way for the current pair only.
     */
    private val _mode = MutableStateFlow(ModeItem())
    val modeFlow: StateFlow<ModeItem> = _mode.asStateFlow()

    /** The choice is locked while a change is being sent. */
    fun selectOneWay(isOneWayMode: Boolean) {
        if (stateLiveData.value != Status.Loading) _mode.update { it.copy(isOneWayMode = isOneWayMode) }
    }

    fun toggleApplyToAll() {
        if (stateLiveData.value != Status.Loading) _mode.update { it.copy(isApplyToAll = !it.isApplyToAll) }
    }

    /**
     * Public pass-through to BaseViewModel's postError.
     */
    fun handleError(error: Throwable) = postError(error)

    fun confirm(instrument: FuturesInstrumentsInfo) {
        // With an empty symbol or a request already running, nothing is sent, so repeated taps
        // start at most one request at a time.
        if (instrument.symbol.isEmpty() || stateLiveData.value == Status.Loading) return
        // Copied before Loading is set; selection calls are ignored from then on, so the values
        // sent match what the user last saw.
        val mode = _mode.value
        // Set before the coroutine starts, so a second confirm in the same frame is already
        // rejected.
        stateLiveData.value = Status.Loading
        viewModelScope.launch {
            setPositionModeUseCase.setPositionMode(
                SetPositionModeUseCase.Requirements(
                    isApplyToAll = mode.isApplyToAll,
                    isOneWayMode = mode.isOneWayMode,
                    symbol = instrument.symbol,
                    coin = instrument.quoteCoin
                )
            )
                .onEach { stateLiveData.value = Status.Done }
                .catch(PositionModeErrorHandler(this@MeltaRioViewModel))
                .collect()
        }
    }

    /**
     * For example, the defaults (true, false) become (true, true) after one toggleApplyToAll and
     * (false, true) after selectOneWay(false).
     */
    data class ModeItem(val isOneWayMode: Boolean = true, val isApplyToAll: Boolean = false)

    sealed interface Status {
        object Idle : Status
        object Loading : Status
        object Done : Status
    }
}
