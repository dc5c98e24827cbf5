package com.dorritro.android.ui.futures.createorder

import androidx.lifecycle.viewModelScope
import app.instruments.futures.FuturesInstrumentsInfo
import app.position.usecase.ReversePositionUseCase
import app.result.OneShotEvent
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.MarginMode
import exchange.model.OrderSide
import exchange.model.PositionInfo
import exchange.model.TimeInForce
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import signal.repo.Signal
import storage.Analytics

/**
 * The futures order panel's state, shared by the panel and its dialogs (activity-scoped): the
 * traded instrument, the time in force, the reverse-position order and the received trade signal.
 */
class CreateOrderFuturesViewModel @Inject constructor(
    private val reversePositionUseCase: ReversePositionUseCase,
) : BaseViewModel() {

    private val _instrument = MutableStateFlow(FuturesInstrumentsInfo())
    val instrumentFlow: StateFlow<FuturesInstrumentsInfo> = _instrument.asStateFlow()

    private val _timeInForce = MutableStateFlow(TimeInForce.GTC)
    val timeInForceFlow: StateFlow<TimeInForce> = _timeInForce.asStateFlow()

    private val _buttonState = MutableStateFlow<ButtonState>(ButtonState.Idle)

    private val _signalEvent = MutableStateFlow(OneShotEvent<Signal?>(null))
    /** The received trade signal the incoming-signal dialog shows; a null value closes it. */
    val signalEvent: StateFlow<OneShotEvent<Signal?>> = _signalEvent.asStateFlow()

    private val _appliedSignal = MutableStateFlow<Signal?>(null)
    /** The signal the user accepted: its side, leverage, price, TP and SL fill the order form. */
    val signalFlow: StateFlow<Signal?> = _appliedSignal.asStateFlow()

    private val _fenteRio = MutableStateFlow(OneShotEvent<FenteRioItem?>(null))

    private val _tradeResult = MutableStateFlow(OneShotEvent<AdjustMarginModeItem?>(null))
    /** The margin mode and both leverages the margin-mode sheet opens with. */
    val tradeResultFlow: StateFlow<OneShotEvent<AdjustMarginModeItem?>> = _tradeResult.asStateFlow()

    private val _refreshEvent = MutableStateFlow(OneShotEvent<Unit?>(null))
    /** Asks the order form to read the order preferences again. */
    val refreshEvent: StateFlow<OneShotEvent<Unit?>> = _refreshEvent.asStateFlow()

    fun setPair(instrument: FuturesInstrumentsInfo) {
        _instrument.value = instrument
    }

    fun setTimeInForce(timeInForce: TimeInForce) {
        _timeInForce.value = timeInForce
    }

    fun applyPreferences() {
        _refreshEvent.value = OneShotEvent(Unit)
    }

    fun buttonStateFlow(): Flow<ButtonState> = _buttonState

    fun fenteRioFlow(): Flow<OneShotEvent<FenteRioItem?>> = _fenteRio

    /** Keeps a signal received through a link, so the incoming-signal dialog can offer it. */
    fun setTradeSignal(signal: Signal?) {
        _signalEvent.value = OneShotEvent(signal)
    }

    /** Applies the offered signal to the order form and clears the offer. */
    fun applySignal() {
        _appliedSignal.value = _signalEvent.value.value
        _signalEvent.value = OneShotEvent(null)
    }

    /**
     * Closes the position and opens the same size on the other side. The buttons stay disabled
     * while the orders run; the dialog closes once the reversal has finished.
     */
    fun confirmReverse(position: PositionInfo, hideConfirmation: Boolean) {
        Analytics.putBoolean(HIDE_REVERSE_CONFIRMATION, hideConfirmation)
        _buttonState.value = ButtonState.Disabled
        viewModelScope.launch {
            reversePositionUseCase.run(ReversePositionUseCase.Requirements(position))
                .onEach { (_, finished) -> if (finished) _buttonState.value = ButtonState.Closed }
                .catch {
                    _buttonState.value = ButtonState.Idle
                    postError(it)
                }
                .collect()
        }
    }

    sealed interface ButtonState {
        object Idle : ButtonState
        object CancelEvent : ButtonState
        object Disabled : ButtonState
        object Closed : ButtonState
    }

    data class AdjustMarginModeItem(
        val marginMode: MarginMode = MarginMode.CROSS,
        val longLeverage: String = "",
        val shortLeverage: String = "",
    )

    /** A trade signal made from the order form, as the share dialog renders and sends it. */
    data class FenteRioItem(
        val symbol: String,
        val pair: String,
        val side: OrderSide,
        val leverage: String,
        val amount: String,
        val price: String,
        val tpPrice: String? = null,
        val slPrice: String? = null,
        val title: String = "",
        val subtitle: String = "",
        val summary: String? = null,
        val time: Long = System.currentTimeMillis(),
        val shareMessage: String = "",
        var referralCode: String = "",
        var avatarUrl: String = "",
        var registerUrl: String = "",
    ) {
        val status: OrderSide get() = side
        val qrData: String get() = registerUrl
    }

    companion object {
        const val HIDE_REVERSE_CONFIRMATION = "HIDE_REVERSE_CONFIRMATION"
    }
}
