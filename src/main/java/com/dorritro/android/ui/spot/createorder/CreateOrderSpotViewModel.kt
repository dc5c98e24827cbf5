package com.dorritro.android.ui.spot.createorder

import androidx.lifecycle.viewModelScope
import accountrepo.OrderRepositoryImpl as SpotRepository
import app.result.OneShotEvent
import app.solsarix.GetMarginAssetListUseCase
import app.solsarix.GetMarginInterestRateUseCase
import app.solsarix.GetMarginPriceUseCase
import app.solsarix.RepayUseCase
import com.dorritro.android.ui.spot.chart.buildStreamOrderBook as readOrderBook
import exchange.model.MarginOutstanding
import exchange.model.ProductCategory
import exchange.model.SpotOpenOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import spotbalance.SpotBalancesUseCase
import app.instruments.spot.SpotInstrumentsInfo
import app.utils.AnalyticsEvent
import app.utils.takeFirst
import app.utils.takeLast
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.spot.SpotViewModel
import exchange.model.BaseQuoteInterestRate
import exchange.model.OrderBookElement as OrderBookItem
import exchange.model.OrderBookType
import exchange.model.SpotBalance
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreateOrderSpotViewModel @Inject constructor(
    private val exchange: SpotRepository,
    private val spotBalancesUseCase: SpotBalancesUseCase,
    private val getMarginAssetListUseCase: GetMarginAssetListUseCase,
    private val getMarginPriceUseCase: GetMarginPriceUseCase,
    private val getMarginInterestRateUseCase: GetMarginInterestRateUseCase,
    private val repayUseCase: RepayUseCase,
) : BaseViewModel() {

    companion object {
        private const val POSITIONS_DEPTH = 8
        /**
         * With only one side visible, that side gets both halves of the space: 2 * 8 = 16 rows.
         */
        private const val SELL_ASKS_DEPTH = 2 * POSITIONS_DEPTH
        private const val BUY_BIDS_DEPTH = 2 * POSITIONS_DEPTH
    }

    /**
     * First holds ask rows, second bid rows. Both start empty until a loaded book arrives.
     */
    private val _orderBookState =
        MutableStateFlow<Pair<List<OrderBookItem>, List<OrderBookItem>>>(
            readEmptyOrderBook() to readEmptyOrderBook()
        )

    val orderBookFlow: StateFlow<Pair<List<OrderBookItem>, List<OrderBookItem>>> = _orderBookState

    private val selectedInstrument = MutableStateFlow(SpotInstrumentsInfo())
    private val spotBalances = MutableStateFlow<List<SpotBalance>>(emptyList())
    private val baseInterestRate = MutableStateFlow("")
    private val quoteInterestRate = MutableStateFlow("")

    private val _openOrders = MutableStateFlow<List<SpotOpenOrder>>(emptyList())
    val openOrdersFlow: StateFlow<List<SpotOpenOrder>> = _openOrders
    private val _outstanding = MutableStateFlow<List<MarginOutstanding>>(emptyList())
    val outstandingFlow: StateFlow<List<MarginOutstanding>> = _outstanding
    private val _ltv = MutableStateFlow("")
    val ltvFlow: StateFlow<String> = _ltv

    private val _borrowEvent = MutableStateFlow(OneShotEvent<Unit>(null))
    /** Asks the panel to open the transfer screen, after the borrow/repay dialog's transfer button. */
    val borrowEvent: StateFlow<OneShotEvent<Unit>> = _borrowEvent

    /** The pair the panel trades: its coins pick the balances and interest rates shown. */
    fun updateInstrument(info: SpotInstrumentsInfo?, connected: Boolean?) {
        if (info != null) selectedInstrument.value = info
    }

    fun onBorrowClick() {
        _borrowEvent.value = OneShotEvent(Unit)
    }

    private suspend fun runSpotBalancesFetch() {
        spotBalancesUseCase(SpotBalancesUseCase.SpotBalancesRequest(hideZero = false))
            .catch { postError(it) }
            .collect { spotBalances.value = it }
    }

    // Open spot orders: the REST snapshot, then the private order stream.
    private suspend fun runPrivateSecondFetch() {
        exchange.fetchPositions(true)
            .catch { postError(it) }
            .collect { _openOrders.value = it }
    }

    private suspend fun runOutstandingFetch() {
        getMarginAssetListUseCase(GetMarginAssetListUseCase.AssetListRequest())
            .catch { postError(it) }
            .collect { _outstanding.value = it }
    }

    private suspend fun refetchLtv() {
        getMarginInterestRateUseCase(GetMarginInterestRateUseCase.InterestRateRequest())
            .catch { postError(it) }
            .collect { _ltv.value = it }
    }

    // Each coin's rate is fetched again whenever the selected pair changes that coin.
    private suspend fun runBaseInterestRate() {
        selectedInstrument.map { it.baseCoin }.distinctUntilChanged().filter { it.isNotEmpty() }
            .collectLatest { coin ->
                getMarginPriceUseCase(GetMarginPriceUseCase.Requirements(coin))
                    .catch { postError(it) }
                    .collect { baseInterestRate.value = it }
            }
    }

    private suspend fun runQuoteInterestRate() {
        selectedInstrument.map { it.quoteCoin }.distinctUntilChanged().filter { it.isNotEmpty() }
            .collectLatest { coin ->
                getMarginPriceUseCase(GetMarginPriceUseCase.Requirements(coin))
                    .catch { postError(it) }
                    .collect { quoteInterestRate.value = it }
            }
    }

    private fun cancelAllOrders(): Flow<Boolean> =
        exchange.cancelAllOrders(ProductCategory.SPOT, selectedInstrument.value.symbol)

    // Full repayment of every outstanding coin, one after the other.
    private fun repayOutstanding(): Flow<Unit> = _outstanding.value.asFlow().flatMapConcat {
        repayUseCase(RepayUseCase.RepayRequest2(it.coin, null, true))
    }

    private fun restartPrivateMarginJob() = startPrivateMarginJob()

    private fun readEmptyOrderBook(): List<OrderBookItem> = List(POSITIONS_DEPTH) { OrderBookItem("", "", "", "") }


    /**
     * This emits only after both flows have emitted once, then again whenever either changes.
     */
    val quoteBalanceStateFlow = combine(spotBalances, selectedInstrument) { balances: List<SpotBalance>, selection: SpotInstrumentsInfo ->
        val quote = selection.quoteCoin
        // An empty coin means no instrument is selected yet, so a default balance is emitted
        // instead of searching.
        if (quote.isNotEmpty()) {
            balances.firstOrNull { it.coin == quote }
                ?: SpotBalance(quote, "0.00", "0.00", "0.00") // will be 0.00 if there is no corresponding quote currency in the user's account
        } else {
            SpotBalance()
        }
    }

    val baseBalanceStateFlow = combine(spotBalances, selectedInstrument) { balances: List<SpotBalance>, selection: SpotInstrumentsInfo ->
        val base = selection.baseCoin
        if (base.isNotEmpty()) {
            balances.firstOrNull { it.coin == base }
                ?: SpotBalance(base, "0.00", "0.00", "0.00")
        } else {
            SpotBalance()
        }
    }

    val baseQuoteInterestRateStateFlow = combine(baseInterestRate, quoteInterestRate) { baseCurrency: String, quoteCurrency: String ->
        BaseQuoteInterestRate(baseCurrency, quoteCurrency)
    }

    fun startPrivate() {
        viewModelScope.launch {
            // The two fetches run concurrently as children of one job, so startPrivate returns
            // without waiting for either.
            launch { runSpotBalancesFetch() }
            launch { runPrivateSecondFetch() }
        }
    }

    fun startPrivateMarginJob() {
        viewModelScope.launch {
            launch { runOutstandingFetch() }
            launch { refetchLtv() }
        }
    }

    fun startPublic() {
        viewModelScope.launch {
            launch { runBaseInterestRate() }
            launch { runQuoteInterestRate() }
        }
    }

    fun cancelAll() {
        viewModelScope.launch {
            // The success event is sent for every emitted value, whether true or false. Only
            // upstream errors reach catch, and collection then ends without rethrowing.
            cancelAllOrders()
                .onEach { _: Boolean ->
                    sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_cancel_all_orders_succeeded"))
                }
                .catch { error ->
                    sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_cancel_all_orders_failed"))
                    postError(error)
                }
                .collect()
        }
    }

    fun onCancelOpenOrder(clientOrderId: String) {
        viewModelScope.launch {
            exchange.cancelOrder(ProductCategory.SPOT, selectedInstrument.value.symbol, clientOrderId, null, null)
                .onEach {
                    sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_cancel_order_succeeded"))
                }
                .catch { error ->
                    sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_cancel_order_failed"))
                    postError(error)
                }
                .collect()
        }
    }

    fun onRepayOutstanding() {
        viewModelScope.launch {
            repayOutstanding()
                .onEach {
                    sendAnalyticsEvent(AnalyticsEvent("app_margin_screen_full_repayment_succeeded"))
                    restartPrivateMarginJob()
                    postCode(R.string.all_debts_repaid_successfully)
                }
                .collect()
        }
    }

    /** Rebuilds the panel's order book from the spot screen's book, tick size and layout. */
    fun placeOrder(orderBookState: SpotViewModel.OrderBookState, tickSize: String, orderBookType: OrderBookType) =
        viewModelScope.launch { createOrderBookLists(orderBookState, orderBookType, tickSize) }

    private suspend fun createOrderBookLists(
        orderBookState: SpotViewModel.OrderBookState,
        orderBookType: OrderBookType,
        symbol: String
    ) {
        coroutineScope {
            // Only the idle state clears the book. Any other non-loaded state returns and keeps
            // the last rows on screen.
            if (orderBookState !is SpotViewModel.OrderBookState.OrderBookLoaded) {
                if (orderBookState != SpotViewModel.OrderBookState.OrderBookIdle) {
                    return@coroutineScope
                }
                _orderBookState.value = readEmptyOrderBook() to readEmptyOrderBook()
                return@coroutineScope
            }

            val orderBook = orderBookState.orderBook.value ?: return@coroutineScope
            var askTotal = BigDecimal(0)
            var bidTotal = BigDecimal(0)

            // Number of rows shown on each side depends on which sides are visible
            val askDepth = when (orderBookType) {
                OrderBookType.BUY_SELL -> POSITIONS_DEPTH
                OrderBookType.JUST_SELL -> SELL_ASKS_DEPTH
                OrderBookType.JUST_BUY -> 0
            }

            val bidDepth = when (orderBookType) {
                OrderBookType.BUY_SELL -> POSITIONS_DEPTH
                OrderBookType.JUST_SELL -> 0
                OrderBookType.JUST_BUY -> BUY_BIDS_DEPTH
            }

            // Both totals are written inside these blocks and read only after both awaits below.
            val asyncAsk = async {
                orderBook.getAggregatedAsks(symbol)
                    .takeFirst(askDepth)
                    .also { asks ->
                        askTotal = asks.sumOf { ask -> ask.second }
                    }
            }

            val asyncBid = async {
                orderBook.getAggregatedBids(symbol)
                    .takeLast(bidDepth)
                    .reversed()
                    .also { bids ->
                        bidTotal = bids.sumOf { bid -> bid.second }
                    }
            }

            val asks = asyncAsk.await()
            val bids = asyncBid.await()

            // Both sides share the larger total as one scale, e.g. asks 3 and bids 5 give "5".
            // toPlainString keeps exponent notation out of the string.
            val maxAmount = askTotal.max(bidTotal).toPlainString()

            val jobAsk = async(Dispatchers.Default) {
                readOrderBook(
                    maxAmount, asks, _orderBookState.value.first.reversed()
                ).reversed()
            }

            val jobBid = async(Dispatchers.Default) {
                readOrderBook(
                    maxAmount, bids, _orderBookState.value.second
                )
            }

            // Both sides are published in one assignment, so collectors never see one side updated
            // without the other.
            _orderBookState.value = jobAsk.await() to jobBid.await()
        }
    }
}
