package com.dorritro.android.ui.spot.createorder

import androidx.lifecycle.viewModelScope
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

class CreateOrderSpotViewModel(
    private val exchange: SpotRepository,
    private val circuitBreaker: CircuitBreaker,
    secretKeyChecker: SecretKeyChecker,
    analyticsService: AnalyticsService,
    preferences: Preferences,
    connectionManager: ConnectionManager,
) : BaseMarginSpotViewModel(
    exchange,
    circuitBreaker,
    secretKeyChecker,
    analyticsService,
    preferences,
    connectionManager
) {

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
            exchange.cancelOrder(clientOrderId)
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
            exchange.repayOutstanding()
                .onEach {
                    sendAnalyticsEvent(AnalyticsEvent("app_margin_screen_full_repayment_succeeded"))
                    restartPrivateMarginJob()
                    postCode(R.string.all_debts_repaid_successfully)
                }
                .collect()
        }
    }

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

            val orderBook = orderBookState.result.data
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
                orderBook.aggregatedAsks(symbol)
                    .takeFirst(askDepth)
                    .also { asks ->
                        askTotal = asks.sumOf { ask -> ask.second }
                    }
            }

            val asyncBid = async {
                orderBook.aggregatedBids(symbol)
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
