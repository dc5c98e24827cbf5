/*
 * Backs a spot order panel: it loads the account's balances, open orders, margin loans, LTV and
 * per-coin interest rates into state flows, and combines them with the selected pair into the
 * flows the panel shows. updateInstrument sets the pair, and every coin-dependent flow re-derives
 * from it. updateInstrumentFlag starts the private loads when the connection comes up, and
 * startMargin starts the margin loads once. The order book is rebuilt on request from the spot
 * screen's book. The form keeps price, amount, total and percent in state flows that recompute
 * each other; onSubmit checks validateOrder and then sends the order through the repository.
 */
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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import androidx.annotation.StringRes
import app.ticker.spot.SpotTicker
import app.utils.isNumeric
import exchange.model.OrderSide
import exchange.model.OrderType2
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CreateOrderSpotViewModel @Inject constructor(
    private val exchange: SpotRepository,
    private val spotBalancesUseCase: SpotBalancesUseCase,
    private val getMarginAssetListUseCase: GetMarginAssetListUseCase,
    private val getMarginPriceUseCase: GetMarginPriceUseCase,
    private val getMarginInterestRateUseCase: GetMarginInterestRateUseCase,
    private val repayUseCase: RepayUseCase,
) : BaseViewModel() {

    /**
     * Rows per side when both sides are shown; a one-sided layout uses twice as many, so 16.
     */
    companion object {
        private const val POSITIONS_DEPTH = 8
        private const val SELL_ASKS_DEPTH = 2 * POSITIONS_DEPTH
        private const val BUY_BIDS_DEPTH = 2 * POSITIONS_DEPTH
    }

    /**
     * Holds asks first and bids second. It starts as eight blank rows per side, so the panel has
     * its rows before any book arrives.
     */
    private val _orderBookState =
        MutableStateFlow<Pair<List<OrderBookItem>, List<OrderBookItem>>>(
            readEmptyOrderBook() to readEmptyOrderBook()
        )

    val orderBookFlow: StateFlow<Pair<List<OrderBookItem>, List<OrderBookItem>>> = _orderBookState

    private val selectedInstrument = MutableStateFlow(SpotInstrumentsInfo())
    private val spotBalances = MutableStateFlow<List<SpotBalance>>(emptyList())
    /**
     * Latest rate string for each coin of the pair, written by runBaseInterestRate and
     * runQuoteInterestRate and read together by baseQuoteInterestRateStateFlow.
     */
    private val baseInterestRate = MutableStateFlow("")
    private val quoteInterestRate = MutableStateFlow("")

    private val _openOrders = MutableStateFlow<List<SpotOpenOrder>>(emptyList())
    val openOrdersFlow: StateFlow<List<SpotOpenOrder>> = _openOrders
    private val _outstanding = MutableStateFlow<List<MarginOutstanding>>(emptyList())
    val outstandingFlow: StateFlow<List<MarginOutstanding>> = _outstanding
    private val _ltv = MutableStateFlow("")
    val ltvFlow: StateFlow<String> = _ltv

    /**
     * Each onBorrowClick stores a new OneShotEvent(Unit) here for the panel to consume.
     */
    private val _borrowEvent = MutableStateFlow(OneShotEvent<Unit>(null))
    /** Asks the panel to open the transfer screen, after the borrow/repay dialog's transfer button. */
    val borrowEvent: StateFlow<OneShotEvent<Unit>> = _borrowEvent

    /** The pair the panel trades: its coins pick the balances and interest rates shown. */
    fun updateInstrument(info: SpotInstrumentsInfo?, connected: Boolean?) {
        // A null info keeps the previous pair.
        if (info != null) selectedInstrument.value = info
    }

    fun onBorrowClick() {
        _borrowEvent.value = OneShotEvent(Unit)
    }

    /**
     * hideZero = false keeps zero-balance coins in the list; an error is posted and ends the
     * collection.
     */
    private suspend fun runSpotBalancesFetch() {
        spotBalancesUseCase(SpotBalancesUseCase.SpotBalancesRequest(hideZero = false))
            .catch { postError(it) }
            .collect { spotBalances.value = it }
    }

    // Open spot orders: the REST snapshot, then the private order stream.
    private suspend fun runPrivateSecondFetch() {
        // Each emission replaces the whole list; an error is posted and ends the collection.
        exchange.fetchPositions(true)
            .catch { postError(it) }
            .collect { _openOrders.value = it }
    }

    private suspend fun runOutstandingFetch() {
        getMarginAssetListUseCase(GetMarginAssetListUseCase.AssetListRequest())
            .catch { postError(it) }
            .collect { _outstanding.value = it }
    }

    /**
     * The LTV string is whatever GetMarginInterestRateUseCase emits; each value replaces the
     * previous one.
     */
    private suspend fun refetchLtv() {
        getMarginInterestRateUseCase(GetMarginInterestRateUseCase.InterestRateRequest())
            .catch { postError(it) }
            .collect { _ltv.value = it }
    }

    // Each coin's rate is fetched again whenever the selected pair changes that coin.
    private suspend fun runBaseInterestRate() {
        // collectLatest cancels the running fetch when a new coin arrives, so an old coin's reply
        // cannot overwrite the new rate. Example: moving from BTCUSDT to ETHUSDT changes the base
        // coin, so only the base rate reloads, because distinctUntilChanged drops the unchanged
        // USDT quote.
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

    /**
     * Uses the symbol of the pair selected at call time.
     */
    private fun cancelAllOrders(): Flow<Boolean> =
        exchange.cancelAllOrders(ProductCategory.SPOT, selectedInstrument.value.symbol)

    // Full repayment of every outstanding coin, one after the other.
    private fun repayOutstanding(): Flow<Unit> = _outstanding.value.asFlow().flatMapConcat {
        // The loan list is read once when the flow is built. flatMapConcat starts each coin's
        // repay only after the previous one completes, so an error stops the coins after it.
        repayUseCase(RepayUseCase.RepayRequest2(it.coin, null, true))
    }

    /**
     * Launches fresh loan and LTV collections, so both are read again after a repayment.
     */
    private fun restartPrivateMarginJob() = startPrivateMarginJob()

    /**
     * Eight placeholder rows with empty fields.
     */
    private fun readEmptyOrderBook(): List<OrderBookItem> = List(POSITIONS_DEPTH) { OrderBookItem("", "", "", "") }


    /**
     * Recomputes whenever the balances or the pair change; a pair without a quote coin yields a
     * default SpotBalance().
     */
    val quoteBalanceStateFlow = combine(spotBalances, selectedInstrument) { balances: List<SpotBalance>, selection: SpotInstrumentsInfo ->
        val quote = selection.quoteCoin
        if (quote.isNotEmpty()) {
            balances.firstOrNull { it.coin == quote }
                ?: SpotBalance(quote, "0.00", "0.00", "0.00") // will be 0.00 if there is no corresponding quote currency in the user's account
        } else {
            SpotBalance()
        }
    }

    /**
     * Same as the quote side, matched on the base coin.
     */
    val baseBalanceStateFlow = combine(spotBalances, selectedInstrument) { balances: List<SpotBalance>, selection: SpotInstrumentsInfo ->
        val base = selection.baseCoin
        if (base.isNotEmpty()) {
            balances.firstOrNull { it.coin == base }
                ?: SpotBalance(base, "0.00", "0.00", "0.00")
        } else {
            SpotBalance()
        }
    }

    /**
     * Both inputs are StateFlows, so this emits at once, with the empty strings, until the rates
     * load.
     */
    val baseQuoteInterestRateStateFlow = combine(baseInterestRate, quoteInterestRate) { baseCurrency: String, quoteCurrency: String ->
        BaseQuoteInterestRate(baseCurrency, quoteCurrency)
    }

    /**
     * Balances and open orders load concurrently as children of one coroutine; each call launches
     * another pair of collectors.
     */
    fun startPrivate() {
        viewModelScope.launch {
            launch { runSpotBalancesFetch() }
            launch { runPrivateSecondFetch() }
        }
    }

    /**
     * Called by startMargin and again after every repayment.
     */
    fun startPrivateMarginJob() {
        viewModelScope.launch {
            launch { runOutstandingFetch() }
            launch { refetchLtv() }
        }
    }

    /**
     * Starts the two rate watchers; they run until viewModelScope ends.
     */
    fun startPublic() {
        viewModelScope.launch {
            launch { runBaseInterestRate() }
            launch { runQuoteInterestRate() }
        }
    }

    /**
     * Every emitted value, true or false, is logged as success; only a thrown error takes the
     * failed branch and is posted.
     */
    fun cancelAll() {
        viewModelScope.launch {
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

    /**
     * Cancels on the symbol of the pair selected now, whatever pair the order was placed on.
     */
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
            // onCompletion sits before catch, so it sees the failure cause. The margin data
            // reloads if any coin was repaid, even if a later one failed. The success message
            // needs both no error and at least one repayment. With no loans the flow emits
            // nothing, and nothing happens.
            var repaid = false
            repayOutstanding()
                .onEach { repaid = true }
                .onCompletion { cause ->
                    if (repaid) restartPrivateMarginJob()
                    if (cause == null && repaid) {
                        sendAnalyticsEvent(AnalyticsEvent("app_margin_screen_full_repayment_succeeded"))
                        postCode(R.string.all_debts_repaid_successfully)
                    }
                }
                .catch { RepayOutstandingErrorHandler(this@CreateOrderSpotViewModel).handle(this, it) }
                .collect()
        }
    }

    /** Rebuilds the panel's order book from the spot screen's book, tick size and layout. */
    fun placeOrder(orderBookState: SpotViewModel.OrderBookState, tickSize: String, orderBookType: OrderBookType) =
        viewModelScope.launch { createOrderBookLists(orderBookState, orderBookType, tickSize) }

    /**
     * The third parameter, named symbol, receives the tick size from placeOrder and is passed to
     * getAggregatedAsks and getAggregatedBids.
     */
    private suspend fun createOrderBookLists(
        orderBookState: SpotViewModel.OrderBookState,
        orderBookType: OrderBookType,
        symbol: String
    ) {
        coroutineScope {
            // Idle resets both sides to blank rows; any other not-loaded state keeps the last book
            // on screen.
            if (orderBookState !is SpotViewModel.OrderBookState.OrderBookLoaded) {
                if (orderBookState != SpotViewModel.OrderBookState.OrderBookIdle) {
                    return@coroutineScope
                }
                _orderBookState.value = readEmptyOrderBook() to readEmptyOrderBook()
                return@coroutineScope
            }

            // A loaded state with a null book leaves the rows unchanged.
            val orderBook = orderBookState.orderBook.value ?: return@coroutineScope
            var askTotal = BigDecimal(0)
            var bidTotal = BigDecimal(0)

            // Number of rows shown on each side depends on which sides are visible
            val askDepth = when (orderBookType) {
                // BUY_SELL gives 8 asks and 8 bids; JUST_SELL gives 16 asks and no bids; JUST_BUY
                // gives the reverse.
                OrderBookType.BUY_SELL -> POSITIONS_DEPTH
                OrderBookType.JUST_SELL -> SELL_ASKS_DEPTH
                OrderBookType.JUST_BUY -> 0
            }

            val bidDepth = when (orderBookType) {
                OrderBookType.BUY_SELL -> POSITIONS_DEPTH
                OrderBookType.JUST_SELL -> 0
                OrderBookType.JUST_BUY -> BUY_BIDS_DEPTH
            }

            // The totals are written inside the async blocks and read only after both awaits, so
            // maxAmount sees both sums.
            val asyncAsk = async {
                orderBook.getAggregatedAsks(symbol)
                    .takeFirst(askDepth)
                    .also { asks ->
                        askTotal = asks.sumOf { ask -> ask.second }
                    }
            }

            // Bids are taken from the end of the aggregated list and reversed, with their second
            // values summed as the side's total.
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

            // Both sides receive the larger total: asks of 3.5 and bids of 2 give "3.5".
            // toPlainString keeps exponent notation out of the string.
            val maxAmount = askTotal.max(bidTotal).toPlainString()

            // The previous ask rows are reversed before readOrderBook and the result is reversed
            // back, so asks are stored in the opposite order to how readOrderBook builds them.
            // Both sides build in parallel on Dispatchers.Default.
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

            // One assignment of the pair, so collectors never see new asks with old bids.
            _orderBookState.value = jobAsk.await() to jobBid.await()
        }
    }

    // region Order form

    /** A field's value, and whether the person typed it: typed values are not written back into their field. */
    data class InputValue<T>(val value: T, val userEdited: Boolean = false) {
        /**
         * Same flag as userEdited.
         */
        val isUserEdited: Boolean get() = userEdited
    }

    /**
     * Loading carries no value; Success carries the mapped content.
     */
    sealed interface UiState<out T> {
        object Loading : UiState<Nothing>
        class Success<T>(val value: T) : UiState<T>
    }

    data class TabItemUiState<T>(
        val data: UiState<T>,
        val selectedItem: Int,
        val count: Int,
        val hideOtherSet: Boolean = false,
    )

    /** What the order can spend: the quote coin for a buy, the base coin for a sell. */
    data class AvailableBalance(val coin: String, val amount: String)

    /**
     * onSubmit moves the form through these states. Rejected keeps the string of the first broken
     * rule until the next submit.
     */
    sealed interface SubmitState {
        object Idle : SubmitState
        object Sending : SubmitState
        class Rejected(@StringRes val messageId: Int) : SubmitState
    }

    private val orderType = MutableStateFlow(OrderType2.LIMIT)
    /**
     * Nullable; onSubmit does nothing while it is null.
     */
    private val side = MutableStateFlow<OrderSide?>(OrderSide.BUY)
    private val price = MutableStateFlow(InputValue(""))
    private val triggerPrice = MutableStateFlow(InputValue(""))
    private val amount = MutableStateFlow(InputValue(""))
    private val total = MutableStateFlow(InputValue(""))
    private val percent = MutableStateFlow(InputValue(0f))
    private val lastPrice = MutableStateFlow("")
    private val submit = MutableStateFlow<SubmitState>(SubmitState.Idle)
    private val hideOtherSymbols = MutableStateFlow(false)
    private val selectedTab = MutableStateFlow(0)
    private val _loginRequiredEvent = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _marginTradeEvent = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _marginBorrowEvent = MutableStateFlow(OneShotEvent<Unit>(null))
    /**
     * No replay or buffer, so a refresh emitted with no collector is dropped.
     */
    private val _refreshEvents = MutableSharedFlow<Unit>()
    /**
     * The last connection flag from updateInstrumentFlag; onSubmit asks for login while it is
     * false.
     */
    private var privateConnected = false
    /**
     * Makes startMargin run at most once per ViewModel.
     */
    private var marginStarted = false

    fun getOrderTypeFlow(): StateFlow<OrderType2> = orderType
    /** The order type also decides which price fields the form shows. */
    val inputModeFlow: StateFlow<OrderType2> = orderType
    val sideFlow: StateFlow<OrderSide?> = side
    val marginSideFlow: StateFlow<OrderSide?> = side
    val priceInputFlow: StateFlow<InputValue<String>> = price
    val triggerPriceFlow: StateFlow<InputValue<String>> = triggerPrice
    val amountInputFlow: StateFlow<InputValue<String>> = amount
    val totalInputFlow: StateFlow<InputValue<String>> = total
    val percentState: StateFlow<InputValue<Float>> = percent
    val submitState: StateFlow<SubmitState> = submit
    val loginRequiredEvent: StateFlow<OneShotEvent<Unit>> = _loginRequiredEvent
    val marginTradeEvent: StateFlow<OneShotEvent<Unit>> = _marginTradeEvent
    val marginBorrowEvent: StateFlow<OneShotEvent<Unit>> = _marginBorrowEvent
    val refreshEvents: SharedFlow<Unit> = _refreshEvents
    val interestRateState = baseQuoteInterestRateStateFlow
    /** The pair's coins: the amount's unit and the price's unit. */
    val detailDialogFlow = selectedInstrument.map { it.baseCoin to it.quoteCoin }
    /** The margin account's LTV, with the number of outstanding loans that "repay all" would clear. */
    val ltvState = combine(ltvFlow, outstandingFlow) { ltv, list -> ltv to list.size }

    /** A market order has no price of its own: its value is estimated at the last price. */
    val baseQuoteFlow = combine(amount, lastPrice, orderType) { qty, last, type ->
        InputValue(if (type.isTypeOfLimit) "" else multiply(qty.value, last))
    }

    /**
     * A null side falls to the buy branch and shows the quote coin.
     */
    val availableBalanceState = combine(side, baseBalanceStateFlow, quoteBalanceStateFlow) { orderSide, base, quote ->
        if (orderSide == OrderSide.SELL) AvailableBalance(base.coin, base.freeAvailableCoin)
        else AvailableBalance(quote.coin, quote.freeAvailableCoin)
    }

    /**
     * Rebuilt with a new mapper whenever the orders, the filter, the pair or the tab change.
     */
    val openOrdersTabState = combine(openOrdersFlow, hideOtherSymbols, selectedInstrument, selectedTab) { orders, hide, info, tab ->
        OpenOrdersStateMapper().map(orders, hide, info, tab)
    }

    val outstandingTabState = combine(outstandingFlow, selectedTab) { list, tab ->
        OutstandingListStateMapper().map(list, tab)
    }

    /**
     * Sends the type's analytics event on every call, even if the type is unchanged.
     */
    fun setOrderType(type: OrderType2) {
        orderType.value = type
        sendAnalyticsEvent(type.analyticsEvent)
    }

    fun setSide(orderSide: OrderSide) {
        side.value = orderSide
    }

    fun onTabSelected(index: Int) {
        selectedTab.value = index
    }

    fun setHideOtherSymbols(hide: Boolean) {
        hideOtherSymbols.value = hide
    }

    /** The private stream carries the session: once it is up for a pair, the balances and open orders load. */
    fun updateInstrumentFlag(info: SpotInstrumentsInfo?, connected: Boolean?) {
        // Private loading starts only on a change from not connected to connected with a pair. A
        // drop and reconnect starts another set of collectors.
        val wasConnected = privateConnected
        privateConnected = connected == true
        if (info != null && privateConnected && !wasConnected) startPrivate()
    }

    /** The margin data (rates, loans, LTV) loads once margin trading is switched on. */
    fun startMargin() {
        if (marginStarted) return
        marginStarted = true
        startPublic()
        startPrivateMarginJob()
    }

    fun setAvailableBalances(ticker: SpotTicker) {
        // An empty ticker price keeps the last known one.
        if (ticker.lastPrice.isNotEmpty()) lastPrice.value = ticker.lastPrice
    }

    fun onPriceChanged(text: String) {
        // The typed price is marked user-edited; the derived total is not, so the panel writes it
        // back. Example: amount 2 at price 1.5 gives total "3" once trailing zeros are stripped.
        price.value = InputValue(text, true)
        total.value = InputValue(multiply(amount.value.value, text))
    }

    fun onTriggerPriceChanged(text: String) {
        triggerPrice.value = InputValue(text, true)
    }

    fun onAmountChanged(text: String) {
        amount.value = InputValue(text, true)
        // orderPrice is the typed price for limit types and the last trade price otherwise.
        total.value = InputValue(multiply(text, orderPrice()))
    }

    fun onTotalChanged(text: String) {
        total.value = InputValue(text, true)
        // Rounds down to the base step's scale: total 10 at price 3 with step 0.001 gives amount
        // "3.333".
        amount.value = InputValue(divide(text, orderPrice()))
    }

    /** A share of what the side can spend: a sell spends base coins, a buy spends quote coins at the order's price. */
    fun onPercentChanged(value: Float) {
        percent.value = InputValue(value, true)
        // Going through the float's string avoids the binary expansion a float gives BigDecimal;
        // 25f becomes "25.0", then 0.25.
        val share = BigDecimal(value.toString()).divide(BigDecimal(100))
        val qty = if (side.value == OrderSide.SELL) {
            // Example: a base balance of 1.23456 at 50% gives 0.61728, cut to 0.61 for a step of
            // 0.01.
            baseBalance().multiply(share).setScale(baseScale(), RoundingMode.DOWN).stripTrailingZeros().toPlainString()
        } else {
            // A buy spends a share of the quote balance divided by the order price; without a
            // valid price, amount and total both become empty.
            divide(quoteBalance().multiply(share).toPlainString(), orderPrice())
        }
        amount.value = InputValue(qty)
        total.value = InputValue(multiply(qty, orderPrice()))
    }

    /**
     * Side, order type and last price are kept.
     */
    fun clearForm() {
        price.value = InputValue("")
        triggerPrice.value = InputValue("")
        amount.value = InputValue("")
        total.value = InputValue("")
        percent.value = InputValue(0f)
    }

    /** Cancels the open order whose row was tapped. */
    fun setOpenOrders(order: SpotOpenOrder) = onCancelOpenOrder(order.orderId)

    /** Repays one outstanding loan in full. */
    fun removeOutstanding(outstanding: MarginOutstanding) {
        // The margin data reloads after each value the repay flow emits.
        viewModelScope.launch {
            repayUseCase(RepayUseCase.RepayRequest2(outstanding.coin, null, true))
                .onEach { restartPrivateMarginJob() }
                .catch { postError(it) }
                .collect()
        }
    }

    fun onMarginBorrowClick() {
        _marginBorrowEvent.value = OneShotEvent(Unit)
    }

    fun onMarginHistoryClick() {
        _marginTradeEvent.value = OneShotEvent(Unit)
    }

    fun onHistoryClick() {
        viewModelScope.launch { _refreshEvents.emit(Unit) }
    }

    /** The order panel's rules: the string that names the first one the form breaks, or null. */
    @StringRes
    fun validateOrder(): Int? {
        // Rules run in order, and the first break wins. A limit order with price "0" returns
        // error_price_out_of_range before the amount is checked.
        val info = selectedInstrument.value
        val type = orderType.value
        if (type.isTypeOfLimit && !price.value.value.isNumeric()) return R.string.error_price_empty
        if (type.isTypeOfLimit && price.value.value.toBigDecimal().signum() <= 0) return R.string.error_price_out_of_range
        if ((type.isStop || type.isTPSL) && !triggerPrice.value.value.isNumeric()) return R.string.error_price_empty
        val qty = amount.value.value
        if (!qty.isNumeric() || qty.toBigDecimal().signum() <= 0) return R.string.error_amount_invalid
        // Minimum and maximum quantities apply only when the pair gives numeric limits.
        if (info.minOrderQty.isNumeric() && !info.isAboveMinOrderQty(qty)) return R.string.error_amount_invalid
        if (info.maxOrderQty.isNumeric() && !info.isWithinMaxOrderQty(qty)) return R.string.error_amount_invalid
        // A sell compares the quantity with the base balance; a buy compares quantity times price
        // with the quote balance. An empty product counts as 0.
        val cost = if (side.value == OrderSide.SELL) qty.toBigDecimal() else BigDecimal(multiply(qty, orderPrice()).ifEmpty { "0" })
        val spendable = if (side.value == OrderSide.SELL) baseBalance() else quoteBalance()
        if (cost > spendable) return R.string.ins_insufficient_balance
        return null
    }

    /** Places the order (S3): checked by the panel's rules first; the server may still refuse it. */
    fun onSubmit() {
        // No session leads to the login event, a broken rule to Rejected, and otherwise Sending
        // until the request answers.
        val orderSide = side.value ?: return
        if (!privateConnected) {
            _loginRequiredEvent.value = OneShotEvent(Unit)
            return
        }
        validateOrder()?.let {
            submit.value = SubmitState.Rejected(it)
            return
        }
        val type = orderType.value
        submit.value = SubmitState.Sending
        viewModelScope.launch {
            exchange.createSpotOrder(
                selectedInstrument.value.symbol,
                orderSide.value,
                type,
                // A market buy spends quote coins: its qty is the estimated total.
                if (!type.isTypeOfLimit && orderSide == OrderSide.BUY) total.value.value else amount.value.value,
                type.orderFilter,
                price.value.value.takeIf { type.isTypeOfLimit },
                triggerPrice.value.value.takeIf { type.isStop || type.isTPSL },
            )
                .onEach {
                    sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_create_order_succeeded"))
                    // The form is cleared only after the server accepts the order.
                    clearForm()
                    submit.value = SubmitState.Idle
                }
                .catch {
                    sendAnalyticsEvent(AnalyticsEvent("app_spot_screen_create_order_failed"))
                    submit.value = SubmitState.Idle
                    postError(it)
                }
                .collect()
        }
    }

    private fun orderPrice(): String = if (orderType.value.isTypeOfLimit) price.value.value else lastPrice.value

    /**
     * A missing coin or an unparsable balance counts as zero.
     */
    private fun baseBalance(): BigDecimal =
        spotBalances.value.firstOrNull { it.coin == selectedInstrument.value.baseCoin }?.freeAvailableCoin?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun quoteBalance(): BigDecimal =
        spotBalances.value.firstOrNull { it.coin == selectedInstrument.value.quoteCoin }?.freeAvailableCoin?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * The decimal places of the base step: "0.0010" gives 3, "10" strips to scale -1 and is raised
     * to 0, and an unparsable step gives 8.
     */
    private fun baseScale(): Int =
        selectedInstrument.value.baseAmountStep.toBigDecimalOrNull()?.stripTrailingZeros()?.scale()?.coerceAtLeast(0) ?: 8

    /**
     * Gives an empty string unless both inputs are numeric.
     */
    private fun multiply(qty: String, unitPrice: String): String =
        if (qty.isNumeric() && unitPrice.isNumeric()) qty.toBigDecimal().multiply(unitPrice.toBigDecimal()).stripTrailingZeros().toPlainString() else ""

    /**
     * A zero or negative price gives an empty string instead of dividing.
     */
    private fun divide(value: String, unitPrice: String): String =
        if (value.isNumeric() && unitPrice.isNumeric() && unitPrice.toBigDecimal().signum() > 0) {
            value.toBigDecimal().divide(unitPrice.toBigDecimal(), baseScale(), RoundingMode.DOWN).stripTrailingZeros().toPlainString()
        } else ""
    // endregion
}
