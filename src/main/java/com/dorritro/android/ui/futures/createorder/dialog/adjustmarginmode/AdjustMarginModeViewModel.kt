/*
 * Drives a dialog that switches a futures symbol between cross and isolated margin, and submits
 * that mode with long and short leverage through SetMarginModeAndLeverageUseCase. Callers seed it
 * with setItem and updateInstrumentsInfo. selectCross and selectIsolated edit the mode inside
 * itemState, and onConfirm builds the request from that item and the stored symbol. modeState is
 * Hidden while the request runs, then Dismissed or FailedState.
 */
package com.dorritro.android.ui.futures.createorder.dialog.adjustmarginmode

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.instruments.futures.FuturesInstrumentsInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import exchange.model.MarginMode
import app.position.usecase.SetMarginModeAndLeverageUseCase
import app.utils.AnalyticsEvent
import app.utils.isNonZeroNumber

@HiltViewModel
class AdjustMarginModeViewModel @Inject constructor(
    private val setPositionMarginModeUseCase: SetMarginModeAndLeverageUseCase
) : BaseViewModel() {
    private val itemStateMutable = MutableStateFlow(CreateOrderFuturesViewModel.AdjustMarginModeItem())
    private val modeStateMutable = MutableStateFlow<UiState>(UiState.IdleState)

    val itemState = itemStateMutable.asStateFlow()
    val modeState: StateFlow<UiState> = modeStateMutable

    /**
     * Only its symbol is used here. onConfirm proceeds only when this symbol is non-empty.
     */
    private var instrumentsInfo = FuturesInstrumentsInfo()

    private fun updateMarginMode(marginMode: MarginMode) {
        // Mode changes are dropped while the state is Hidden, which keeps the item fixed during a
        // submission. After Dismissed or FailedState, changes are accepted again.
        if (modeStateMutable.value != UiState.Hidden) {
            itemStateMutable.update {
                it.copy(marginMode = marginMode)
            }
        }
    }

    fun onConfirm() {
        viewModelScope.launch(Dispatchers.IO) {
            val longLeverage = itemStateMutable.value.longLeverage
            val shortLeverage = itemStateMutable.value.shortLeverage
            // If the symbol is empty, or either leverage is not a non-zero number, the coroutine
            // ends with no state change.
            if (instrumentsInfo.symbol.isEmpty().not()
                    && longLeverage.isNonZeroNumber()
                    && shortLeverage.isNonZeroNumber()
            ) {
                // Hidden is set before marginMode is read for the request, so any selection made
                // from this point cannot change what is sent.
                modeStateMutable.value = UiState.Hidden
                setPositionMarginModeUseCase
                    .setMarginModeAndLeverage(
                        SetMarginModeAndLeverageUseCase.Requirements(
                            symbol = instrumentsInfo.symbol,
                            marginMode = itemStateMutable.value.marginMode,
                            longLeverage = longLeverage,
                            shortLeverage = shortLeverage
                        )
                    )
                    .onEach {
                        // Success and failure each log their own analytics event before updating
                        // modeState. A failure also passes the error to postError.
                        sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_change_margin_mode_succeeded"))
                        modeStateMutable.value = UiState.Dismissed
                    }
                    .catch { error ->
                        sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_change_margin_mode_failed"))
                        postError(error)
                        modeStateMutable.value = UiState.FailedState
                    }
                    .collect()
            }
        }
    }

    fun selectCross() {
        updateMarginMode(
            marginMode = MarginMode.CROSS
        )
    }

    fun updateInstrumentsInfo(instrumentsInfo: FuturesInstrumentsInfo) {
        this.instrumentsInfo = instrumentsInfo
    }

    fun selectIsolated() {
        updateMarginMode(
            marginMode = MarginMode.ISOLATED
        )
    }

    fun setItem(adjustMarginModeItem: CreateOrderFuturesViewModel.AdjustMarginModeItem) {
        // Replaces the whole item, leverages and mode included, without checking modeState, unlike
        // the select methods.
        itemStateMutable.value = adjustMarginModeItem
    }

    interface UiState {
        object IdleState: UiState
        object FailedState: UiState
        object Hidden: UiState
        object Dismissed: UiState
    }
}
