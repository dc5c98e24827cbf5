/*
 * Drives a spot trading screen: it holds the chosen pair's ticker, order book, instrument details
 * and UI flags in private mutable flows and exposes them read-only. Public market data runs under
 * one parent job. That job starts when setMarginMode(true) is called, or when refreshPage
 * reapplies a stored true value. It reads the stored pair, then loads instrument info, samples the
 * order book and streams the ticker in parallel, and each stream retries after five seconds on
 * error. Changing the pair stores it, clears the per-pair state and restarts the streams.
 */
package com.dorritro.android.ui.spot

import account.GetAccountTokenUseCase
import androidx.lifecycle.viewModelScope
import app.instruments.spot.SpotInstrumentsInfo
import app.position.usecase.AccountTypeUseCase
import app.position.usecase.EnableHedgeModeUseCase
import app.repo.socket.StreamRequest
import app.result.OneShotEvent
import app.socket.SocketSubscriber
import app.ticker.spot.SpotTicker
import com.dorritro.android.ui.base.BaseViewModel
import domain.orderbook.spot.ProvideSpotOrderBookUseCase
import domain.spot.GetSpotInstrumentsUseCase
import domain.ticker.spot.StreamSpotSingleTickerUseCase
import exchange.model.AssetPair
import exchange.model.OrderBook
import exchange.model.OrderBookType
import exchange.model.OrderSide
import exchange.model.ProductCategory
import exchange.model.SpotOpenOrder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import market.request.MarketInfoUseCase
import market.request.MarketPairUseCase

class SpotViewModel @Inject constructor(
    private val provideSpotOrderBookUseCase: ProvideSpotOrderBookUseCase,
    private val subscribeSpotUseCase: SocketSubscriber,
    private val streamSpotSingleTickerUseCase: StreamSpotSingleTickerUseCase,
    private val getSingleSpotInstrumentsFlowUseCase: GetSpotInstrumentsUseCase,
    private val getCurrentPairUseCase: MarketInfoUseCase,
    private val storeCurrentPairUseCase: MarketPairUseCase,
    private val getUserAccessTokenUseCase: GetAccountTokenUseCase,
    private val checkUserMarginEnabledUseCase: AccountTypeUseCase,
) : BaseViewModel() {

    /**
     * Starts true; selectSpot sets it and onMarginModeClicked clears it.
     */
    private val spotSelected = MutableStateFlow(value = true)
    /**
     * Set by onScreenShown and cleared by cancelRefreshOnEach on the first order book that gets
     * through sampling.
     */
    private val refreshing = MutableStateFlow(value = false)
    private val orderBookState =
        MutableStateFlow<OrderBookState>(value = OrderBookState.OrderBookIdle)
    private val tickerData = MutableStateFlow(SpotTicker())
    private val instrumentInfo = MutableStateFlow(SpotInstrumentsInfo())
    /**
     * Emptied by resetState, then set to the instrument's tickSize once instrument info arrives.
     */
    private val sumAmountFilter = MutableStateFlow(value = "")
    private val orderActionEvent =
        MutableStateFlow<OneShotEvent<OrderAction?>>(value = OneShotEvent(null))
    private val orderBookType = MutableStateFlow(value = OrderBookType.BUY_SELL)
    /**
     * Neither shared flow replays, so anything emitted while no collector is active is dropped.
     */
    private val refreshTrigger = MutableSharedFlow<Boolean>()
    private val refreshRequests = MutableSharedFlow<Unit>()
    /**
     * Parent of the three stream coroutines; it is read and replaced only inside
     * synchronized(this).
     */
    private var startPublicJob: Job? = null
    /**
     * Stays null until setMarginMode runs; while it is null, refreshPage stops the streams without
     * restarting them.
     */
    private var marginEnabled: Boolean? = null

    // region State
    val spotSelectedFlow: StateFlow<Boolean> = spotSelected
    val refreshingFlow: StateFlow<Boolean> = refreshing
    val orderBookStateFlow: StateFlow<OrderBookState> = orderBookState
    /**
     * Passes a ticker only after 300 ms with no newer value, so a burst of merged updates reaches
     * observers as one final ticker.
     */
    val tickerFlow = tickerData
        .debounce(300)
        .stateIn(SpotTicker())

    val instrumentInfoFlow: StateFlow<SpotInstrumentsInfo> = instrumentInfo
    val sumAmountFilterFlow: StateFlow<String> = sumAmountFilter
    val orderActionFlow: StateFlow<OneShotEvent<OrderAction?>> = orderActionEvent
    val orderBookTypeFlow: StateFlow<OrderBookType> = orderBookType
    val refreshTriggerFlow: SharedFlow<Boolean> = refreshTrigger
    val refreshRequestsFlow: SharedFlow<Unit> = refreshRequests
    // endregion


    // region Actions
    fun changePair(pair: AssetPair) {
        // Runs on IO; selectSpot and the drawer-closed signal happen even when the pair turns out
        // to be unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            selectSpot()
            onDrawerIsOpened(isOpened = false)
            // Returns early when the pair is already shown, so the streams are not restarted for
            // the same symbol.
            if (instrumentInfoFlow.value.symbol == pair.tickSizeFilter) return@launch

            // Only the first emission of the store call is handled, with a reset and refresh;
            // first() throws NoSuchElementException if that flow completes without emitting.
            storeCurrentPairUseCase.execute(
                MarketPairUseCase.PairParams(
                    ProductCategory.SPOT,
                    symbol = pair.tickSizeFilter,
                    pair.baseAsset,
                    pair.quoteAsset
                )
            ).onEach {
                resetState()
                refreshPage()
            }.first()
        }
    }

    /**
     * Builds a pair from an open order's symbol and coins so that tapping an order switches the
     * screen to its market.
     */
    fun selectOpenOrderPair(openOrder: SpotOpenOrder) {
        val pair = AssetPair(
            symbol = openOrder.symbol,
            baseAsset = openOrder.baseCoin,
            quoteAsset = openOrder.quoteCoin,
        )
        changePair(pair = pair)
    }

    fun onBuyClicked() {
        orderActionEvent.value = OneShotEvent(OrderAction.CreateOrder(OrderSide.BUY))
    }

    fun onSellClicked() {
        orderActionEvent.value = OneShotEvent(OrderAction.CreateOrder(OrderSide.SELL))
    }

    /**
     * Sends the drawer state to refreshTriggerFlow from a coroutine, since emit suspends.
     */
    fun onDrawerIsOpened(isOpened: Boolean) {
        viewModelScope.launch {
            refreshTrigger.emit(isOpened)
        }
    }

    fun onMarginModeClicked() {
        spotSelected.value = false
        // Read synchronously; refreshRequests gets an event only when margin is not enabled.
        val enabled = isMarginEnabled()
        if (!enabled) {
            viewModelScope.launch { refreshRequests.emit(Unit) }
        }
    }

    fun onScreenShown() {
        // If marginEnabled is still null, no stream starts, so nothing clears this flag.
        refreshing.value = true
        refreshPage()
    }
    // endregion

    fun selectSpot() {
        spotSelected.value = true
    }

    /**
     * Returns the first stored spot pair, or null when the flow completes empty.
     */
    private suspend fun fetchCurrentPair(): AssetPair? {
        return getCurrentPairUseCase.execute(
            MarketInfoUseCase.InfoParams(ProductCategory.SPOT)
        )
            .firstOrNull()
    }

    private fun isMarginEnabled(): Boolean {
        return checkUserMarginEnabledUseCase.execute(EnableHedgeModeUseCase.Requirements())
    }

    /**
     * firstOrNull stops after the first emission; a null emission ends the call without updating
     * info or subscribing. On error it waits five seconds and calls itself again from inside
     * catch.
     */
    private suspend fun getInstrumentsInfo(symbol: String) {
        getSingleSpotInstrumentsFlowUseCase.getSpotInstruments(
            GetSpotInstrumentsUseCase.SpotInstrumentsRequirements(symbol)
        ).onEach {
            if (it != null) {
                updateInstrumentInfo(it)
                subscribeSpotStreams(it.symbol)
            }
        }.catch {
            delay(5000)
            it.printStackTrace()
            getInstrumentsInfo(symbol)
        }.firstOrNull()
    }

    /**
     * Subscribes the socket to the ticker and order book streams for the symbol in a single
     * request.
     */
    private suspend fun subscribeSpotStreams(symbol: String) {
        subscribeSpotUseCase.subscribe(
            SocketSubscriber.Requirements(
                subscriptionTypes = listOf(
                    StreamRequest.TickerStreamRequest(symbol),
                    StreamRequest.OrderBookStreamRequest(symbol, "200")
                )
            )
        )
    }

    /**
     * sample(500L) emits at most the latest book in each 500 ms window; for example, ten books in
     * one window yield one update. collect runs until the parent job is cancelled.
     */
    private suspend fun provideOrderBook(symbol: String) {
        provideSpotOrderBookUseCase.execute(ProvideSpotOrderBookUseCase.Params(symbol))
            .sample(500L)
            .cancelRefreshOnEach { updateOrderBookState(it) }
            .catch {
                delay(5000)
                it.printStackTrace()
                provideOrderBook(symbol)
            }
            .collect()
    }

    /**
     * Not sampled here; every update is merged by updateTicker and throttling happens later in
     * tickerFlow's debounce.
     */
    private suspend fun provideTicker(symbol: String) {
        val streamRequest =
            StreamSpotSingleTickerUseCase.StreamSpotRequirements(symbol)
        streamSpotSingleTickerUseCase.run(streamRequest)
            .onEach { updateTicker(it) }
            .catch {
                delay(5000)
                it.printStackTrace()
                provideTicker(symbol = symbol)
            }.collect()
    }

    /**
     * instrumentInfo is left alone, so changePair's symbol check sees the old symbol until the new
     * info arrives.
     */
    private fun resetState() {
        tickerData.value = SpotTicker()
        orderBookState.value = OrderBookState.OrderBookIdle
        orderBookType.value = OrderBookType.BUY_SELL
        sumAmountFilter.value = ""

    }

    private fun applyMarginMode(value: Boolean) {
        setMarginMode(value)
    }

    /**
     * Synchronized so that two concurrent starts cannot leave two live jobs; any earlier job is
     * cancelled first.
     */
    private fun startPublicStreams() = synchronized(this) {
        startPublicJob?.cancel()
        startPublicJob = viewModelScope.launch(Dispatchers.IO) {
            // Falls back to "BTCUSDT" when no pair is stored.
            val pair = async { fetchCurrentPair() }.await()
            val symbol = pair?.tickSizeFilter ?: "BTCUSDT"

            // The three launches are children of startPublicJob, so cancelling it stops all of
            // them.
            launch { getInstrumentsInfo(symbol) }
            launch { provideOrderBook(symbol) }
            launch { provideTicker(symbol) }
        }
    }

    private fun stopPublicStreams() = synchronized(this) {
        startPublicJob?.cancel()
        startPublicJob = null
    }

    /**
     * Keeps sumAmountFilter in step with the new instrument's tickSize.
     */
    private fun updateInstrumentInfo(info: SpotInstrumentsInfo) {
        instrumentInfo.value = info
        setSumAmountFilter(info.tickSize)
    }

    private fun updateOrderBookState(orderBook: OrderBook) {
        // Each sampled book replaces the previous state with a new Loaded wrapper.
        orderBookState.value = OrderBookState.OrderBookLoaded(OneShotEvent(orderBook))
    }

    private fun updateTicker(ticker: SpotTicker) {
        // Merge updates for the same ticker, replace on a different one
        tickerData.update { old ->
            if (old.symbol == ticker.symbol)
                old.mergeWith(ticker)
            else
                ticker
        }

    }

    /**
     * Stops the streams first, then restarts them only when the stored margin value is true; false
     * leaves them stopped.
     */
    private fun refreshPage() {
        clearPublicStreams()
        viewModelScope.launch(Dispatchers.IO) { delay(100) }
        marginEnabled?.let { applyMarginMode(it) }
    }

    fun clearPublicStreams() {
        stopPublicStreams()
    }

    /**
     * Every emission clears `refreshing`, so the spinner set in `onScreenShown` stops at the first
     * order book that passes the sample.
     */
    private fun <T> Flow<T>.cancelRefreshOnEach(p: suspend (T) -> Unit): Flow<T> = flow {
        collect {
            refreshing.value = false
            p(it)
            emit(it)
        }
    }

    /**
     * Stores the value so that a later refreshPage can apply it again.
     */
    fun setMarginMode(value: Boolean) {
        marginEnabled = value
        if (value) startPublicStreams() else stopPublicStreams()
    }

    /**
     * Clears the pair state, returns to spot, restarts the streams by the stored margin value,
     * then requests a buy order action.
     */
    fun resetForNewPairPublic() {
        resetState()
        selectSpot()
        refreshPage()
        orderActionEvent.value = OneShotEvent(OrderAction.CreateOrder(OrderSide.BUY))
    }

    fun setOrderBookType(orderBookType: OrderBookType) {
        this.orderBookType.value = orderBookType
    }

    /**
     * Also called by updateInstrumentInfo, so a user value is overwritten when new instrument info
     * arrives.
     */
    fun setSumAmountFilter(sumAmountFilter: String) {
        this.sumAmountFilter.value = sumAmountFilter
    }

    interface OrderAction {
        object NoOrderAction : OrderAction
        data class CreateOrder(val side: OrderSide) : OrderAction
    }

    /**
     * OrderBookIdle after a reset; OrderBookLoaded for each sampled book.
     */
    interface OrderBookState {
        class OrderBookLoaded(val orderBook: OneShotEvent<OrderBook>) : OrderBookState
        object OrderBookIdle : OrderBookState
    }
}
