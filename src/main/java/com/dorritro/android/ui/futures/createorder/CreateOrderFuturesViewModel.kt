package com.dorritro.android.ui.futures.createorder

import androidx.lifecycle.viewModelScope
import app.instruments.futures.FuturesInstrumentsInfo
import app.position.usecase.FuturesBalanceUseCase
import app.position.usecase.OpenOrdersUseCase
import app.position.usecase.OrderStatusUseCase
import app.position.usecase.PlaceOrderUseCase
import app.position.usecase.PositionsUseCase
import app.position.usecase.ReversePositionUseCase
import app.position.usecase.SetLeverageUseCase
import app.result.Holder
import app.result.OneShotEvent
import app.utils.AnalyticsEvent
import app.utils.FuturesCalc
import app.utils.isNonZeroNumber
import app.utils.isNumeric
import app.utils.roundToTickSize
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.futures.FuturesViewModel
import exchange.model.CoinUnit
import exchange.model.FuturesBalance
import exchange.model.FuturesOpenOrder
import exchange.model.MarginMode
import exchange.model.OrderBookElement
import exchange.model.OrderBookType
import exchange.model.OrderSide
import exchange.model.OrderType
import exchange.model.PositionInfo
import exchange.model.ProductCategory
import exchange.model.TimeInForce
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import signal.CloseSignalUseCase
import signal.repo.Signal
import storage.Analytics

/**
 * The futures order panel's state, shared by the panel and its dialogs (activity-scoped): the
 * traded instrument, the time in force, the reverse-position order and the received trade signal.
 */
class CreateOrderFuturesViewModel @Inject constructor(
    private val reversePositionUseCase: ReversePositionUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val positionsUseCase: PositionsUseCase,
    private val openOrdersUseCase: OpenOrdersUseCase,
    private val futuresBalanceUseCase: FuturesBalanceUseCase,
    private val orderStatusUseCase: OrderStatusUseCase,
    private val setLeverageUseCase: SetLeverageUseCase,
    private val closeSignalUseCase: CloseSignalUseCase,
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
    val appliedSignal: StateFlow<Signal?> = _appliedSignal.asStateFlow()
    private val _signalApplied = MutableStateFlow(OneShotEvent<Unit>(null))
    /** Tells the order form that a signal was accepted and is to be read from [appliedSignal]. */
    val signalFlow: StateFlow<OneShotEvent<Unit>> = _signalApplied.asStateFlow()

    private val _fenteRio = MutableStateFlow(OneShotEvent<FenteRioItem?>(null))

    private val _tradeResult = MutableStateFlow(OneShotEvent<AdjustMarginModeItem?>(null))
    /** The margin mode and both leverages the margin-mode sheet opens with. */
    val tradeResultFlow: StateFlow<OneShotEvent<AdjustMarginModeItem?>> = _tradeResult.asStateFlow()

    private val _refreshEvent = MutableStateFlow(OneShotEvent<Unit?>(null))
    /** The position mode row of the preferences: the order panel opens the position mode sheet. */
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

    /**
     * Applies the offered signal to the order form and clears the offer: its TP/SL turn the TP/SL
     * switch on, and its leverage is set on the pair.
     */
    fun applySignal() {
        val signal = _signalEvent.value.value
        _appliedSignal.value = signal
        _signalEvent.value = OneShotEvent(null)
        _signalApplied.value = OneShotEvent(Unit)
        if (signal?.tpPrice.orEmpty().isNumeric() || signal?.slPrice.orEmpty().isNumeric()) _tpslEnabled.value = true
        signal?.takeIf { it.leverage.isNonZeroNumber() && it.leverage != leverage.value }?.let { applied ->
            viewModelScope.launch {
                setLeverageUseCase.setLeverage(SetLeverageUseCase.Requirements(applied.symbol, applied.leverage, applied.leverage))
                    .onEach { leverage.value = applied.leverage }.catch { postError(it) }.collect()
            }
        }
    }

    /**
     * Closes the position and opens the same size on the other side. The buttons stay disabled
     * while the orders run; the dialog closes once the reversal has finished.
     */
    fun confirmReverse(position: PositionInfo, hideConfirmation: Boolean) {
        Analytics.putBoolean(HIDE_REVERSE_CONFIRMATION, hideConfirmation)
        _buttonState.value = ButtonState.Disabled
        viewModelScope.launch {
            // A copy: the shown position is updated in place once the first order closes it.
            reversePositionUseCase.run(ReversePositionUseCase.Requirements(position.copy()))
                .onEach { (_, finished) -> if (finished) _buttonState.value = ButtonState.Closed }
                .catch {
                    _buttonState.value = ButtonState.Idle
                    postError(it)
                }
                .collect()
        }
    }

    // region The order panel (F4): its form, the book beside it, and the positions and orders below it

    /** A message or value the panel shows once. */
    class UiEvent<T>(val content: T, val isHandled: Boolean = false)

    sealed interface ListUiState<out T> {
        object Loading : ListUiState<Nothing>
        class Loaded<T>(val data: T) : ListUiState<T>
        class Failed(val message: String) : ListUiState<Nothing>
    }

    /** The labels of the two order buttons: open long/short, or close them when the order only reduces. */
    data class OrderResult(val longLabel: Int, val shortLabel: Int)

    /** A position whose margin is to be adjusted, with the amount and price the panel opens it with. */
    data class PositionUpdate(val position: PositionInfo, val amount: String, val price: String)

    private val _orderType = MutableStateFlow(OrderType.LIMIT)
    /** The leverage the form opens with, taken from the pair's position rows and the leverage dialog. */
    val leverage = MutableStateFlow("10")
    /** The pair's margin mode, as the margin-mode sheet last set it. */
    val marginMode = MutableStateFlow(MarginMode.CROSS)
    private val _price = MutableStateFlow("")
    private val _amount = MutableStateFlow("")
    private val _takeProfit = MutableStateFlow("")
    private val _stopLoss = MutableStateFlow("")
    private val _reduceOnly = MutableStateFlow(false)
    private val _tpslEnabled = MutableStateFlow(false)
    private val _connected = MutableStateFlow(true)
    private val _loading = MutableStateFlow(false)
    private val _symbol = MutableStateFlow("")
    private val _buyButton = MutableStateFlow<ButtonState>(ButtonState.Idle)
    private val _sellButton = MutableStateFlow<ButtonState>(ButtonState.Idle)
    private val _bidAsk = MutableStateFlow(Pair(emptyList<OrderBookElement>(), emptyList<OrderBookElement>()))
    private val _priceField = MutableStateFlow(Holder(""))
    private val _amountText = MutableStateFlow(Holder(""))
    private val _amountError = MutableStateFlow(Holder("", flag = true))
    private val _positions = MutableStateFlow<ListUiState<List<PositionInfo>>>(ListUiState.Loading)
    private val _openOrders = MutableStateFlow<ListUiState<List<FuturesOpenOrder>>>(ListUiState.Loading)
    private val _balance = MutableStateFlow(FuturesBalance())
    private val _loginRequired = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _orderCancelled = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _errorMessage = MutableSharedFlow<UiEvent<String>>(extraBufferCapacity = 8)
    private val _sliderProgress = MutableSharedFlow<UiEvent<Int>>(extraBufferCapacity = 8)
    private val _positionEvents = MutableStateFlow(OneShotEvent<PositionUpdate>(null))
    private var dataJob: Job? = null

    val symbol: StateFlow<String> = _symbol.asStateFlow()
    val errorMessage: SharedFlow<UiEvent<String>> = _errorMessage.asSharedFlow()
    val sliderProgress: SharedFlow<UiEvent<Int>> = _sliderProgress.asSharedFlow()
    val buyButtonFlow: StateFlow<ButtonState> = _buyButton.asStateFlow()
    val sellButtonFlow: StateFlow<ButtonState> = _sellButton.asStateFlow()
    val bidAskLevels: StateFlow<Pair<List<OrderBookElement>, List<OrderBookElement>>> = _bidAsk.asStateFlow()
    /** A price handed to the form (a tapped book row, a signal); flag set means the field already holds it. */
    val priceFieldFlow: StateFlow<Holder<String>> = _priceField.asStateFlow()
    val amountTextFlow: StateFlow<Holder<String>> = _amountText.asStateFlow()
    val amountErrorFlow: StateFlow<Holder<String>> = _amountError.asStateFlow()
    val positionHistory: StateFlow<ListUiState<List<PositionInfo>>> = _positions.asStateFlow()
    val positionsState: StateFlow<ListUiState<List<FuturesOpenOrder>>> = _openOrders.asStateFlow()
    /** The current pair's open positions. */
    val recentOrders: Flow<List<PositionInfo>> = combine(_positions, _symbol) { state, symbol ->
        if (state is ListUiState.Loaded) state.data.filter { it.symbol == symbol && it.size.isNonZeroNumber() } else emptyList()
    }
    val openOrdersFlow: StateFlow<FuturesBalance> = _balance.asStateFlow()
    /** A guest's order asks for the login first. */
    val orderResultEvents: StateFlow<OneShotEvent<Unit>> = _loginRequired.asStateFlow()
    val closeEvent: StateFlow<OneShotEvent<Unit>> = _orderCancelled.asStateFlow()
    val positionEvents: StateFlow<OneShotEvent<PositionUpdate>> = _positionEvents.asStateFlow()
    val tpslEnabledFlow: StateFlow<Boolean> = _tpslEnabled.asStateFlow()
    val isTpslFlow: StateFlow<Boolean> = _tpslEnabled.asStateFlow()
    /** The amount is filled in from the slider only while the form can compute it. */
    val autoFillEnabledFlow: Flow<Boolean> = combine(_connected, _loading) { connected, loading -> connected && !loading }
    val uiState: Flow<OrderResult> = _reduceOnly.map {
        if (it) OrderResult(R.string.label_long_close, R.string.label_short_close)
        else OrderResult(R.string.long_open, R.string.short_open)
    }
    /** The most a long can open with the free balance at the form's price and leverage. */
    val directionFlow: Flow<String> = combine(_balance, _price, _instrument, leverage) { balance, price, instrument, leverage ->
        maxAmount(balance.freeBalance, price, leverage, OrderSide.BUY, instrument)
    }
    /** The same for a short. */
    val shortMaxFlow: Flow<String> = combine(_balance, _price, _instrument, leverage) { balance, price, instrument, leverage ->
        maxAmount(balance.freeBalance, price, leverage, OrderSide.SELL, instrument)
    }
    val quantityFlow: Flow<String> = _amount
    /** The amount's error text; empty while the amount is valid. */
    val errorMessages: Flow<String> = _amountError.map { if (it.flag) "" else it.value }
    private val _leverageClicks = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    private val _tpslClicks = MutableSharedFlow<PositionInfo>(extraBufferCapacity = 1)
    private val _preferencesClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val _historyClicks = MutableStateFlow(OneShotEvent<Unit>(null))
    /** Opens the order preferences. */
    val refreshFlow: SharedFlow<Unit> = _preferencesClicks.asSharedFlow()
    /** Opens a position's TP/SL sheet. */
    val positionInfoFlow: SharedFlow<PositionInfo> = _tpslClicks.asSharedFlow()
    /** Opens the futures order history. */
    val navigationFlow: StateFlow<OneShotEvent<Unit>> = _historyClicks.asStateFlow()
    val closeSignals: Flow<Unit> = _appliedSignal.mapNotNull { signal -> signal?.let { } }

    fun accountFlow(): Flow<OrderType> = _orderType
    fun leverageFlow(): Flow<Int> = _leverageClicks

    fun openLeverage() {
        _leverageClicks.tryEmit(leverage.value.toIntOrNull() ?: 1)
    }

    fun openTpSl(position: PositionInfo) {
        _tpslClicks.tryEmit(position)
    }

    /** Hands the margin-mode sheet the pair's mode and leverages, read from its position rows. */
    fun openMarginMode() {
        val rows = pairRows()
        val longLeverage = rows.firstOrNull { !it.isHedgeSell() }?.leverage ?: leverage.value
        val shortLeverage = rows.firstOrNull { !it.isHedgeBuy() }?.leverage ?: leverage.value
        _tradeResult.value = OneShotEvent(AdjustMarginModeItem(rows.firstOrNull()?.marginMode ?: marginMode.value, longLeverage, shortLeverage))
    }

    /** Makes a trade signal of the form on the given side, for the share sheet. */
    fun shareSignal(side: OrderSide) {
        val instrument = _instrument.value
        _fenteRio.value = OneShotEvent(
            FenteRioItem(
                symbol = instrument.symbol,
                pair = instrument.baseCoin + "/" + instrument.quoteCoin,
                side = side,
                leverage = leverage.value,
                amount = _amount.value,
                price = _price.value,
                tpPrice = _takeProfit.value.ifEmpty { null },
                slPrice = _stopLoss.value.ifEmpty { null },
            )
        )
    }

    fun openPreferences() {
        _preferencesClicks.tryEmit(Unit)
    }

    fun openHistory() {
        _historyClicks.value = OneShotEvent(Unit)
    }
    /** The leverage and margin mode labels. */
    fun marginPairFlow(): Flow<Pair<String, String>> = combine(leverage, marginMode) { lev, mode -> Pair(lev + "x", mode.name) }
    fun orderInfoFlow(): Flow<CoinUnit> = _instrument.map { CoinUnit.BASE }
    fun progressFlow(): Flow<OneShotEvent<Signal>> = _signalEvent.mapNotNull { it.takeValue() }.map { OneShotEvent(it) }
    fun quotePairFlow(): Flow<Pair<String, String>> = _instrument.map { Pair(it.baseCoin, it.quoteCoin) }
    fun resultFlow(): Flow<TimeInForce> = _timeInForce
    fun switchFlow(): Flow<OneShotEvent<Boolean>> = _reduceOnly.map { OneShotEvent(it) }

    fun onInstrumentChanged(instrument: FuturesInstrumentsInfo) {
        if (instrument.symbol == _symbol.value) return
        _instrument.value = instrument
        _symbol.value = instrument.symbol
        reset()
        startData()
    }

    fun onConnectionChanged(connected: Boolean?) {
        _connected.value = connected != false
        // An order topic asked for before the private stream was signed in is lost: load and subscribe again.
        if (connected == true) refreshData()
    }

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    fun setOrderType(type: OrderType) {
        _orderType.value = type
    }

    fun setPrice(price: String) {
        _price.value = price
    }

    /** A price chosen outside the field, such as a tapped book row. */
    fun offerPrice(price: String) {
        _price.value = price
        _priceField.value = Holder(price)
    }

    fun setAmount(amount: String) {
        _amount.value = amount
        _amountError.value = Holder("", flag = true)
    }

    /** The slider: a share of the most the balance allows. */
    fun setAmountPercent(percent: Int, maxAmount: String) {
        val amount = if (maxAmount.isNumeric()) FuturesCalc.calcSize(percent.toString(), maxAmount)
            .roundToTickSize(_instrument.value.baseAmountStep.ifEmpty { "0.001" }, RoundingMode.DOWN) else ""
        _amount.value = amount
        _amountText.value = Holder(amount)
        _sliderProgress.tryEmit(UiEvent(percent))
    }

    fun setTakeProfit(price: String) {
        _takeProfit.value = price
    }

    fun setStopLoss(price: String) {
        _stopLoss.value = price
    }

    fun setTpslEnabled(enabled: Boolean) {
        _tpslEnabled.value = enabled
    }

    fun setReduceOnly(reduceOnly: Boolean) {
        _reduceOnly.value = reduceOnly
    }

    /** Empties the form. */
    fun reset() {
        _price.value = ""
        _amount.value = ""
        _takeProfit.value = ""
        _stopLoss.value = ""
        _priceField.value = Holder("")
        _amountText.value = Holder("")
        _amountError.value = Holder("", flag = true)
    }

    /** Aggregates the book by the chosen step and keeps the sides the book type shows, best price first. */
    fun placeOrder(orderBook: FuturesViewModel.OrderBookState, sumAmount: String, type: OrderBookType) {
        val book = (orderBook as? FuturesViewModel.OrderBookState.Loaded)?.orderBook?.value ?: return
        val step = sumAmount.ifEmpty { _instrument.value.tickSize }.ifEmpty { "0.1" }
        val bids = bookRows(book.getAggregatedBids(step).takeLast(BOOK_ROWS).reversed())
        val asks = bookRows(book.getAggregatedAsks(step).take(BOOK_ROWS))
        _bidAsk.value = Pair(
            if (type == OrderBookType.JUST_SELL) emptyList() else bids,
            if (type == OrderBookType.JUST_BUY) emptyList() else asks,
        )
    }

    /**
     * Sends the form as an order on the given side. A limit order needs a price in the pair's
     * range and every order an amount in range; a failed check marks the amount and sends nothing.
     */
    fun submitOrder(side: OrderSide) {
        val instrument = _instrument.value
        val type = _orderType.value
        if (!com.dorritro.android.AppController.getInstance().isLoggedIn) {
            _loginRequired.value = OneShotEvent(Unit)
            return
        }
        val error = orderError(type, _price.value, _amount.value, instrument)
        if (error != null) {
            _amountError.value = Holder(error)
            return
        }
        val button = if (side == OrderSide.BUY) _buyButton else _sellButton
        button.value = ButtonState.Disabled
        viewModelScope.launch {
            placeOrderUseCase.execute(
                PlaceOrderUseCase.PlaceOrderRequirements(
                    symbol = instrument.symbol,
                    side = side,
                    type = type,
                    amount = _amount.value,
                    reduceOnly = _reduceOnly.value,
                    price = if (type == OrderType.LIMIT) _price.value else null,
                    closeOnTrigger = false,
                    positionIdx = positionIdx(side),
                    takeProfit = _takeProfit.value.takeIf { _tpslEnabled.value && it.isNotEmpty() },
                    stopLoss = _stopLoss.value.takeIf { _tpslEnabled.value && it.isNotEmpty() },
                    timeInForce = _timeInForce.value.takeIf { type == OrderType.LIMIT },
                )
            ).onEach { orderId ->
                sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_submit_order_succeeded"))
                // The first order on an applied signal's pair tells the backend that it followed the signal.
                _appliedSignal.value?.takeIf { it.symbol == instrument.symbol }?.let { signal ->
                    _appliedSignal.value = null
                    closeSignalUseCase.run(CloseSignalUseCase.Requirements(signal.signalId, signal.symbol, orderId.orEmpty())).catch { postError(it) }.collect()
                }
                reset()
                refreshData()
            }.catch {
                postError(it)
                _errorMessage.tryEmit(UiEvent(it.message.orEmpty()))
            }.onCompletion { button.value = ButtonState.Idle }.collect()
        }
    }

    fun cancelOpenOrder(order: FuturesOpenOrder) {
        viewModelScope.launch {
            orderStatusUseCase.execute(
                OrderStatusUseCase.OrderStatusRequirements(
                    ProductCategory.FUTURES, order.symbol, order.orderId, order.stopOrderType, order.positionIdx,
                )
            ).onEach {
                _orderCancelled.value = OneShotEvent(Unit)
                refreshData()
            }.catch { postError(it) }.collect()
        }
    }

    /** Opens the margin sheet for a position, as the position row asks. */
    fun adjustMargin(position: PositionInfo) {
        _positionEvents.value = OneShotEvent(PositionUpdate(position, position.maxAdjustableMargin, position.markPrice))
    }

    /**
     * One-way mode (index 0) unless the pair's position rows are hedge rows; then a long is index
     * 1 and a short 2, and a reduce-only order closes the side opposite to its own.
     */
    private fun positionIdx(side: OrderSide): Int {
        val rows = pairRows()
        if (rows.none { it.isHedgeBuy() || it.isHedgeSell() }) return 0
        val long = if (_reduceOnly.value) side == OrderSide.SELL else side == OrderSide.BUY
        return if (long) 1 else 2
    }

    private fun pairRows(): List<PositionInfo> =
        (_positions.value as? ListUiState.Loaded)?.data.orEmpty().filter { it.symbol == _symbol.value }

    private fun startData() {
        if (dataJob?.isActive == true) return
        dataJob = viewModelScope.launch {
            launch {
                positionsUseCase.fetchPositions(PositionsUseCase.Requirements(true))
                    .onEach {
                        // Copies: the store updates its positions in place, so the list shows each change.
                        _positions.value = ListUiState.Loaded(it.values.flatten().map { p -> p.copy() })
                        pairRows().firstOrNull()?.leverage?.takeIf { lev -> lev.isNonZeroNumber() }?.let { lev -> leverage.value = lev }
                    }
                    .catch { _positions.value = ListUiState.Failed(it.message.orEmpty()) }
                    .collect()
            }
            launch {
                _symbol.flatMapLatest { openOrdersUseCase.fetchOpenOrders(OpenOrdersUseCase.Requirements(it, true, "USDT", null)) }
                    .onEach { _openOrders.value = ListUiState.Loaded(synchronized(it) { it.toList() }) }
                    .catch { _openOrders.value = ListUiState.Failed(it.message.orEmpty()) }
                    .collect()
            }
            launch {
                futuresBalanceUseCase.fetchFuturesBalance(FuturesBalanceUseCase.Requirements(true))
                    .onEach { _balance.value = it }
                    .catch { postError(it) }
                    .collect()
            }
        }
    }

    private fun refreshData() {
        dataJob?.cancel()
        dataJob = null
        startData()
    }

    private fun bookRows(levels: List<Pair<BigDecimal, BigDecimal>>): List<OrderBookElement> {
        val total = levels.fold(BigDecimal.ZERO) { sum, level -> sum + level.second }
        var cumulative = BigDecimal.ZERO
        return levels.map { (price, amount) ->
            cumulative += amount
            val ratio = if (total.signum() > 0) FuturesCalc.ratioScaled(cumulative.toPlainString(), total.toPlainString()) else "0"
            OrderBookElement(price.toPlainString(), amount.toPlainString(), ratio, ratio)
        }
    }

    // endregion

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
        private const val BOOK_ROWS = 6

        /** The error text for an order form, or null when the order can be sent. */
        fun orderError(type: OrderType, price: String, amount: String, instrument: FuturesInstrumentsInfo): String? = when {
            type == OrderType.LIMIT && !price.isNumeric() -> "Price empty"
            type == OrderType.LIMIT && !instrument.isPriceInRange(price) -> "Price out of range"
            !amount.isNonZeroNumber() -> "Amount empty"
            !instrument.isAmountInRange(amount) -> "Invalid amount"
            else -> null
        }

        /**
         * The most the free balance opens on a side (FuturesCalc.calcMaxSize: margin and both
         * fees), rounded down to the pair's amount step; empty when a figure is missing.
         */
        fun maxAmount(freeBalance: String, price: String, leverage: String, side: OrderSide, instrument: FuturesInstrumentsInfo): String {
            if (!freeBalance.isNumeric() || !price.isNonZeroNumber() || !leverage.isNonZeroNumber()) return ""
            val max = FuturesCalc.calcMaxSize(freeBalance, leverage, price, side)
            val step = instrument.baseAmountStep
            return if (step.isNonZeroNumber() && max.isNumeric()) max.roundToTickSize(step, RoundingMode.DOWN) else max
        }
    }
}
