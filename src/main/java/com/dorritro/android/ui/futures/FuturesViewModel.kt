/*
 * Runs the futures trading screen. It reads the stored futures pair, streams that pair's order
 * book and ticker, fetches its instrument info, and exposes the results and one-shot UI events as
 * read-only flows. The three public streams run as children of one job. startPublic replaces that
 * job, stopPublic cancels it, and refreshPage restarts it only when the last value given to
 * setDrawerOpened was true. onResume raises the loading flag, and the first order book value that
 * passes the 500 ms sample clears it. Changing the pair stores it, resets the book and ticker
 * state, and refreshes the page.
 */
package com.dorritro.android.ui.futures

import account.TwoFactorEnabledUseCase
import accountrepo.SessionManager
import androidx.lifecycle.viewModelScope
import app.domain.ticker.StreamFuturesSingleTickerUseCase
import app.futures.usecase.GetFuturesInstrumentUseCase
import app.instruments.futures.FuturesInstrumentsInfo
import app.position.usecase.AccountStatusUseCase
import app.position.usecase.EnableHedgeModeUseCase
import app.position.usecase.OrderBookUseCase
import app.repo.socket.StreamRequest
import app.result.OneShotEvent
import app.subscription.SubscriptionSyncUseCase
import app.subscription.SubscribeUseCase
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.AssetPair
import exchange.model.FuturesOpenOrder
import exchange.model.OrderBook
import exchange.model.OrderBookType
import exchange.model.OrderSide
import exchange.model.PositionInfo
import exchange.model.ProductCategory
import futures.ticker.FuturesTicker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update
import market.request.MarketInfoUseCase
import market.request.MarketPairUseCase

/**
 * Screen state lives in private mutable flows that are published read-only. The injected use cases
 * do all fetching, storing and subscribing.
 */
class FuturesViewModel @Inject constructor(
    private val subscribeFuturesUseCase: SubscribeUseCase,
    private val refreshPositionTickersUseCase: SubscriptionSyncUseCase,
    private val streamFuturesSingleTickerUseCase: StreamFuturesSingleTickerUseCase,
    private val provideFuturesOrderBookUseCase: OrderBookUseCase,
    private val getSingleFuturesInstrumentsFlowUseCase: GetFuturesInstrumentUseCase,
    private val storeCurrentPairUseCase: MarketPairUseCase,
    private val getCurrentPairUseCase: MarketInfoUseCase,
    private val checkUserIsLogInUseCase: TwoFactorEnabledUseCase,
    private val checkUserFuturesEnabledUseCase: AccountStatusUseCase
) : BaseViewModel() {

    /**
     * Only onResume sets this to true. It is cleared by each order book value that passes through
     * cancelRefreshOnEach.
     */
    private val _loading = MutableStateFlow(false)
    private val _orderBookState: MutableStateFlow<OrderBookState> = MutableStateFlow(OrderBookState.Empty)
    private val _ticker: MutableStateFlow<FuturesTicker> = MutableStateFlow(FuturesTicker())
    private val _pairInfo: MutableStateFlow<FuturesInstrumentsInfo> = MutableStateFlow(FuturesInstrumentsInfo())
    /**
     * Starts as an empty event. Buy, sell and resetAndRefresh each replace it with a new event
     * object.
     */
    private val _orderAction: MutableStateFlow<OneShotEvent<OrderAction>> = MutableStateFlow(OneShotEvent(null))
    /**
     * Empty until an instrument arrives, then set to that instrument's tick size.
     * resetOrderBookState empties it again.
     */
    private val _sumAmountFilter: MutableStateFlow<String> = MutableStateFlow("")
    private val _orderBookType: MutableStateFlow<OrderBookType> = MutableStateFlow(OrderBookType.BUY_SELL)
    /**
     * Set only by checkFuturesAccess.
     */
    private val _loginRequired = MutableStateFlow<OneShotEvent<Unit>>(OneShotEvent(null))

    val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()
    val orderBookUiState: StateFlow<OrderBookState> = _orderBookState.asStateFlow()
    /**
     * During a burst of ticker updates, subscribers get a value only after 300 ms pass with no
     * newer update.
     */
    val tickerFlow: StateFlow<FuturesTicker> = _ticker.debounce(300L).stateIn(FuturesTicker())
    val pairInfoFlow: StateFlow<FuturesInstrumentsInfo> = _pairInfo.asStateFlow()
    // The order panel's names for the traded pair.
    val selectedPair: StateFlow<FuturesInstrumentsInfo> get() = pairInfoFlow
    /**
     * The same flow as pairInfoFlow and selectedPair.
     */
    val instrumentInfoFlow: StateFlow<FuturesInstrumentsInfo> get() = pairInfoFlow
    val orderActionFlow: StateFlow<OneShotEvent<OrderAction>> = _orderAction.asStateFlow()
    val sumAmountFilterFlow: StateFlow<String> = _sumAmountFilter.asStateFlow()
    val orderBookTypeFlow: StateFlow<OrderBookType> = _orderBookType.asStateFlow()
    val loginRequiredFlow: StateFlow<OneShotEvent<Unit>> = _loginRequired.asStateFlow()
    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing is collecting
     * is dropped.
     */
    private val _drawerOpenState = MutableSharedFlow<Boolean>()
    val drawerOpenState: SharedFlow<Boolean> = _drawerOpenState.asSharedFlow()
    private val _moreOptionsGuestEvent = MutableSharedFlow<Unit>()
    val moreOptionsGuestFlow: SharedFlow<Unit> = _moreOptionsGuestEvent.asSharedFlow()
    private val _moreOptionsLoggedInEvent = MutableSharedFlow<Unit>()
    val moreOptionsLoggedInFlow: SharedFlow<Unit> = _moreOptionsLoggedInEvent.asSharedFlow()

    /**
     * Parent of the order book, ticker and instrument coroutines. Cancelling it cancels all three.
     */
    private var publicJob: Job? = null
    /**
     * Null until setDrawerOpened first runs. refreshPage restarts the streams only when this is
     * true.
     */
    private var drawerOpened: Boolean? = null

    private suspend fun loadCurrentPair(): AssetPair? {
        return getCurrentPairUseCase.execute(MarketInfoUseCase.InfoParams(ProductCategory.FUTURES))
            .flowOn(Dispatchers.IO)
            .onEach { SessionManager.selectSymbol(it.tickSizeFilter) }
            .firstOrNull()
    }

    /**
     * Handles only the first emission. A null instrument leaves pairInfo and subscriptions
     * untouched, and failures are logged and retried after 5 s, so callers never see them.
     */
    private suspend fun getInstrumentsInfo(symbol: String) {
        getSingleFuturesInstrumentsFlowUseCase.fetchInstrument(GetFuturesInstrumentUseCase.FuturesInstrumentRequest(symbol))
            .onEach {
                if (it != null) {
                    updatePairInfo(it)
                    subscribeFuturesPair(it.symbol)
                    refreshPositions()
                }
            }
            .catch {
                // The retry calls this function again from inside catch, so each failure adds
                // another nested call after the pause.
                delay(5000)
                it.printStackTrace()
                getInstrumentsInfo(symbol)
            }
            .firstOrNull()
    }

    /**
     * Read synchronously with default requirements. Only checkFuturesAccess uses it.
     */
    private fun isFuturesEnabled(): Boolean {
        return checkUserFuturesEnabledUseCase.execute(EnableHedgeModeUseCase.Requirements())
    }

    private fun isUserLoggedIn(): Boolean {
        return checkUserIsLogInUseCase.invoke(TwoFactorEnabledUseCase.TwoFactorEnabledRequirements())
    }

    private suspend fun provideOrderBook(symbol: String) {
        // Order book updates are sampled every 500 ms, and the first value that gets through ends
        // the loading state.
        provideFuturesOrderBookUseCase.fetchOrderBook(OrderBookUseCase.Requirements(symbol))
            .sample(500L)
            .cancelRefreshOnEach {
                updateOrderBook(it)
            }
            .catch {
                // Retry after a pause when the stream fails
                delay(5 * 1000L)
                it.printStackTrace()
                // collect suspends for as long as the stream runs, which is why startPublic gives
                // this its own child coroutine. A retry collects a new flow for the same symbol.
                provideOrderBook(symbol)
            }
            .collect()
    }

    private suspend fun provideTicker(symbol: String) {
        val requirements = StreamFuturesSingleTickerUseCase.Requirements(symbol)
        streamFuturesSingleTickerUseCase.run(requirements)
            .onEach {
                // Every ticker update reaches _ticker here without sampling. Only the public
                // tickerFlow is debounced.
                updateTicker(it)
            }
            .catch {
                // Retry after a pause when the stream fails
                delay(5 * 1000L)
                it.printStackTrace()
                provideTicker(symbol)
            }
            .collect()
    }

    private fun refreshPage() {
        stopAll()
        viewModelScope.launch(Dispatchers.Main) {
            delay(100L)
        }
        // Streams are always stopped first. They come back only through setDrawerOpened with the
        // recorded state, so a null or false state leaves them stopped.
        drawerOpened?.let {
            applyDrawerOpened(it)
        }
    }

    private suspend fun refreshPositions() {
        refreshPositionTickersUseCase.syncSubscriptions(SubscriptionSyncUseCase.SyncParams())
    }

    private fun resetOrderBookState() {
        // Clears everything tied to the old pair. The sum filter is refilled by the next
        // instrument's tick size.
        _ticker.value = FuturesTicker()
        _orderBookState.value = OrderBookState.Empty
        _orderBookType.value = OrderBookType.BUY_SELL
        _sumAmountFilter.value = ""
    }

    private fun applyDrawerOpened(drawerOpened: Boolean) {
        setDrawerOpened(drawerOpened)
    }

    private fun startPublic() {
        // Cancelling first means a second start replaces the running streams instead of adding a
        // duplicate set.
        publicJob?.cancel()
        publicJob = viewModelScope.launch(Dispatchers.Main) {
            // Fall back to BTCUSDT when no current pair is available
            val symbol = async {
                loadCurrentPair()
            }.await()?.tickSizeFilter ?: "BTCUSDT"
            // The book and ticker streams are listened to before the pair's topics are subscribed,
            // so the snapshot that answers the subscription is not missed.
            launch {
                provideOrderBook(symbol)
            }
            launch {
                provideTicker(symbol)
            }
            launch {
                getInstrumentsInfo(symbol)
            }
        }
    }

    private fun stopPublic() {
        publicJob?.cancel()
        publicJob = null
    }

    private suspend fun subscribeFuturesPair(symbol: String) {
        // Ticker and order book topics for the same symbol are requested in a single subscribe
        // call.
        subscribeFuturesUseCase.subscribe(SubscribeUseCase.Requirements(
            listOf(
                StreamRequest.TickerStreamRequest(
                    symbol
                ),
                StreamRequest.OrderBookStreamRequest(
                    symbol,
                    "500"
                )
            )
        ))
    }

    private fun updateTicker(newTicker: FuturesTicker) {
        _ticker.update {
            // Merges only updates for the same symbol; a different symbol replaces the ticker so
            // fields from the previous pair are not carried over.
            if (it.symbol == newTicker.symbol) {
                it.merge(newTicker)
            } else {
                newTicker
            }
        }
    }

    private fun updatePairInfo(newPairInfo: FuturesInstrumentsInfo) {
        _pairInfo.value = newPairInfo
        // Every new instrument overwrites the current sum filter with its tick size, replacing any
        // value chosen earlier.
        setSumAmountFilter(newPairInfo.tickSize)
    }

    private fun updateOrderBook(orderBook: OrderBook) {
        _orderBookState.value = OrderBookState.Loaded(OneShotEvent(orderBook))
    }

    /**
     * Custom operator: for each upstream value it clears the loading flag, runs p, and then passes
     * the value on. For example, onResume sets loading to true, and the first book that passes the
     * sample sets it back to false. Later values only rewrite false.
     */
    private fun <T> Flow<T>.cancelRefreshOnEach(p: suspend (T) -> Unit): Flow<T> = flow {
        collect { value ->
            _loading.value = false
            p(value)
            emit(value)
        }
    }

    fun setSumAmountFilter(sumAmountFilter: String) {
        _sumAmountFilter.value = sumAmountFilter
    }

    fun changePair(pair: AssetPair) {
        viewModelScope.launch(Dispatchers.Main) {
            // Sends the drawer-close event to the UI even when the pair is unchanged. The recorded
            // drawerOpened field is not touched here.
            onDrawerIsOpened(false)
            // Compares the instrument symbol currently shown with the pair's tickSizeFilter. When
            // they are equal, nothing is stored or reset.
            if (_pairInfo.value.symbol == pair.tickSizeFilter) return@launch
            storeCurrentPairUseCase.execute(MarketPairUseCase.PairParams(
                ProductCategory.FUTURES,
                pair.tickSizeFilter,
                pair.baseAsset,
                pair.quoteAsset
            ))
                .onEach {
                    // Runs only for the first emission of the store call. If that flow emits
                    // nothing, the state is not reset and the page is not refreshed.
                    resetOrderBookState()
                    refreshPage()
                }
                .firstOrNull()
        }
    }

    fun changePairForOrder(openOrder: FuturesOpenOrder) {
        // Builds a pair from the order's coins and goes through the same path as a direct pair
        // change.
        changePair(AssetPair(symbol = openOrder.symbol, baseAsset = openOrder.baseCoin, quoteAsset = openOrder.quoteCoin))
    }

    fun changePairForPosition(positionInfo: PositionInfo) {
        changePair(AssetPair(symbol = positionInfo.symbol, baseAsset = positionInfo.baseCoin, quoteAsset = positionInfo.quoteCoin))
    }

    fun checkFuturesAccess() {
        // Guests get no event. The event fires only when the user is logged in and the futures
        // check returns false.
        if (isUserLoggedIn() && !isFuturesEnabled()) {
            _loginRequired.value = OneShotEvent(Unit)
        }
    }

    fun setDrawerOpened(drawerOpened: Boolean) {
        this.drawerOpened = drawerOpened
        // true restarts all public streams, even if they are already running. false stops them.
        if (drawerOpened) {
            startPublic()
        } else {
            stopPublic()
        }
    }

    fun onDrawerIsOpened(drawerOpened: Boolean) {
        // Only emits the UI event. The streams keep their current state.
        viewModelScope.launch { _drawerOpenState.emit(drawerOpened) }
    }

    fun onMoreOptionsClicked() {
        viewModelScope.launch {
            // Decides which of the two more-options events to send, based on the login check at
            // the moment of the click.
            if (isUserLoggedIn()) {
                _moreOptionsLoggedInEvent.emit(Unit)
            } else {
                _moreOptionsGuestEvent.emit(Unit)
            }
        }
    }

    fun onResume() {
        // Set before the refresh so the loading flag is up until the first order book value
        // arrives.
        _loading.value = true
        refreshPage()
    }

    fun onBuyClicked() {
        _orderAction.value = OneShotEvent(OrderAction.CreateOrder(OrderSide.BUY))
    }

    fun onSellClicked() {
        _orderAction.value = OneShotEvent(OrderAction.CreateOrder(OrderSide.SELL))
    }

    fun resetAndRefresh() {
        resetOrderBookState()
        refreshPage()
        // After the reset and refresh, the order panel receives a new buy action.
        _orderAction.value = OneShotEvent(OrderAction.CreateOrder(OrderSide.BUY))
    }

    fun stopAll() {
        // Stops only the public job.
        stopPublic()
    }

    fun setOrderBookType(orderBookType: OrderBookType) {
        _orderBookType.value = orderBookType
    }

    sealed interface OrderBookState {
        object Empty: OrderBookState

        /**
         * The book is wrapped in a one-shot event.
         */
        class Loaded(val orderBook: OneShotEvent<OrderBook>) : OrderBookState
    }

    sealed interface OrderAction {
        /**
         * side is private, so outside this class it only affects the generated equals, hashCode
         * and toString.
         */
        data class CreateOrder(private val side: OrderSide) : OrderAction

        object Reset : OrderAction
    }
}
