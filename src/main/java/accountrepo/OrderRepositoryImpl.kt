/*
 * Places, cancels and reads spot and futures orders through a trade service, a position service
 * and a stream source that takes subscribe requests. Open-order views merge a one-shot snapshot
 * flow with updates from the "order" topic. The spot snapshot is written into
 * SessionStore.positions under that list's lock, and the two state flows start from SessionStore
 * lists. Most public calls return cold flows whose requests run on each collection. Concurrent
 * sub-requests are joined inside coroutineScope, so a failure in one cancels the rest and reaches
 * the collector. Spot history and spot open orders each combine three requests split by order
 * filter.
 */
package accountrepo

import app.instruments.futures.FuturesInstrumentsRepository
import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import app.mapper.ResponseMapper
import app.utils.copyList
import app.utils.isNumeric
import bybit.position.PositionDataSource
import bybit.stream.SeldeViaApi
import bybit.trade.BybitTradeService
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.request.CancelAllOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CancelOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CreateOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.Operation
import com.dorritro.android.data.bybit.v5.model.request.PositionTradingStopRequest
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import exchange.model.ExecutionRecord
import exchange.model.FuturesOpenOrder
import exchange.model.OrderFilter
import exchange.model.OrderSide
import exchange.model.OrderType
import exchange.model.OrderType2
import exchange.model.ProductCategory
import exchange.model.SpotOpenOrder
import exchange.model.SpotOrderHistory
import exchange.model.StopOrderType
import exchange.model.TimeInForce
import exchange.model.TpSlExecutionType
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * Shared order access for spot and futures. It combines REST snapshots with the private "order"
 * stream and keeps the futures order-history cursor between pages.
 */
@Singleton
class OrderRepositoryImpl @Inject constructor(
    private val seldeViaDataSourceBybitV5: SeldeViaApi,
    internal val orderDataSource: BybitTradeService,
    private val positionDataSource: PositionDataSource,
    internal val spotInstrumentsRepository: SpotInstrumentsRepository,
    internal val futuresInstrumentsRepository: FuturesInstrumentsRepository,
) : SessionStore(), FuturesApi, OrderRepository {

    /**
     * Cursor of the next futures order-history page. It is null until the first page completes.
     */
    internal var pendingSettleCoin: String? = null

    /**
     * The flow is cold, so each collection calls createFuturesOrderWithDefaults again and places a new order.
     * Collect it once per order.
     */
    override fun submitFuturesOrder(
        symbol: String,
        side: OrderSide,
        isLeverage: Int?,
        orderType: OrderType,
        qty: String,
        reduceOnly: Boolean?,
        price: String?,
        triggerPrice: String?,
        triggerDirection: Int?,
        triggerBy: TpSlExecutionType?,
        takeProfit: String?,
        stopLoss: String?,
        tpTriggerBy: TpSlExecutionType?,
        slTriggerBy: TpSlExecutionType?,
        closeOnTrigger: Boolean?,
        positionIdx: Int?,
        timeInForce: TimeInForce?,
    ): Flow<String> = flow {
        // The request runs only when the flow is collected, and it suspends until the service
        // returns.
        val orderId = createFuturesOrderWithDefaults(
            symbol,
            side,
            isLeverage,
            orderType,
            qty,
            reduceOnly,
            price,
            triggerPrice,
            triggerDirection,
            triggerBy,
            takeProfit,
            stopLoss,
            tpTriggerBy,
            slTriggerBy,
            closeOnTrigger,
            positionIdx,
            timeInForce
        )
        // Exactly one value is emitted per collection: the id from createFuturesOrderWithDefaults,
        // which is an empty string if the response had none.
        emit(orderId)
    }

    /**
     * Every parameter goes unchanged into the request, except that enum parameters are sent as
     * their value strings and nullable ones as null when absent; the category is fixed to futures.
     */
    override suspend fun createFuturesOrderWithDefaults(
        symbol: String,
        side: OrderSide,
        isLeverage: Int?,
        type: OrderType,
        qty: String,
        reduceOnly: Boolean?,
        price: String?,
        triggerPrice: String?,
        triggerDirection: Int?,
        triggerBy: TpSlExecutionType?,
        takeProfit: String?,
        stopLoss: String?,
        tpTriggerBy: TpSlExecutionType?,
        slTriggerBy: TpSlExecutionType?,
        closeOnTrigger: Boolean?,
        positionIdx: Int?,
        timeInForce: TimeInForce?,
    ): String {
        // Arguments are positional. The null slot before positionIdx is the order filter,
        // which only spot orders fill.
        val response = orderDataSource.createOrder(
            CreateOrderRequest(
                ProductCategory.FUTURES.value,
                symbol,
                isLeverage,
                side.value,
                type.value,
                qty,
                reduceOnly,
                price,
                triggerPrice,
                triggerDirection,
                triggerBy?.value,
                takeProfit,
                stopLoss,
                tpTriggerBy?.value,
                slTriggerBy?.value,
                closeOnTrigger,
                null,
                positionIdx,
                timeInForce?.value
            )
        )
        // A response without an orderId yields an empty string rather than null, so callers always
        // receive a String.
        return response.orderId ?: ""
    }

    /**
     * getOrders is passed to fetchQuotes as its reset flag. Each list is copied element by element
     * through MappedOrderFlow and then filtered. For example, symbol "X" with positionIdx 1 keeps
     * only X orders on position 1, while positionIdx null keeps every X order.
     */
    override fun fetchTrades(
        symbol: String,
        positionIdx: Int?,
        getOrders: Boolean,
        coin: String,
    ): Flow<List<FuturesOpenOrder>> {
        // The open-order list is narrowed to the symbol and position after the snapshot and stream
        // are merged; a null positionIdx matches every position of the symbol.
        return MappedOrderFlow(fetchQuotes(getOrders, coin))
            .map { list -> list.filter { it.symbol == symbol && (positionIdx == null || positionIdx == it.positionIdx) } }
    }

    /**
     * Each collection asks collectOrderHistory for the requested page and passes along this flow's
     * collector, so whatever it emits goes straight to the caller.
     */
    fun getFuturesOrderHistory(
        limit: Int,
        page: Int,
    ): Flow<List<ExecutionRecord>> = flow {
        // coroutineScope makes the flow wait for any coroutines started with this scope before
        // completing, and it rethrows their failures to the collector.
        coroutineScope {
            collectOrderHistory(this, page, limit, this@flow)
        }
    }



    /**
     * Cold flow: each collection sends another cancel-all. A failed response reaches the collector
     * as an exception, like the history calls.
     */
    fun cancelAllOrders(category: ProductCategory, symbol: String): Flow<Boolean> = flow {
        // For futures this sends one request; for spot it sends three, because the stop and TP/SL
        // helpers only act on spot.
        collectCancelAllOrders(this, category, symbol)
    }

    fun cancelOrder(
        category: ProductCategory,
        symbol: String,
        orderId: String,
        positionIdx: Int?,
        stopOrderType: StopOrderType?,
    ): Flow<Boolean> = flow {
        // Resolves to the private overload whose first parameter is the collector; that overload
        // emits true once its request returns.
        cancelOrder(this, stopOrderType, category, symbol, orderId, positionIdx)
    }

    override fun fetchQuotes(reset: Boolean, settleCoin: String): Flow<List<FuturesOpenOrder>> {
        // Snapshot side: collectFuturesOpenOrders runs with the reset flag and settle coin each
        // time the merged flow is collected.
        val newFetchOpenOrders = fetchOpenOrders(reset, settleCoin)
        // Stream side: lists derived from the "order" topic updates through FuturesOrderFlow.
        val mapOpenOrders = mapOpenOrders()

        // merge collects both sources concurrently, so the snapshot and stream-derived lists reach
        // the collector in whatever order they are produced.
        return merge(newFetchOpenOrders, mapOpenOrders)
    }

    /**
     * Spot counterpart of fetchQuotes, but it also renews the "order" stream subscription whenever
     * the snapshot emits.
     */
    override fun fetchPositions(reset: Boolean): Flow<List<SpotOpenOrder>> {
        val fetchPositions = fetchPositions2(reset)
            // Once the snapshot is loaded, re-subscribe to the private order stream
            .onEach {
                // The snapshot collector emits once per collection, so this pair runs once per
                // collection. Because unsubscribe is sent before subscribe, the stream is left
                // subscribed.
                unsubscribeOrderStream()
                subscribeOrderStream()
            }
        val mapPositions = mapPositions()
        return merge(fetchPositions, mapPositions)
    }

    private fun fetchOpenOrders(reset: Boolean, settleCoin: String): Flow<ArrayList<FuturesOpenOrder>> {
        // Each collection calls collectFuturesOpenOrders again, so each collector triggers its own
        // fetch.
        return flow { collectFuturesOpenOrders(this, reset, settleCoin) }
    }

    private fun mapOpenOrders(): Flow<ArrayList<FuturesOpenOrder>> {
        // The flow is built from the filtered stream updates together with this repository.
        return FuturesOrderFlow(streamOpenOrders(), this)
    }

    private fun streamOpenOrders(): Flow<List<OpenOrderResponse>> {
        // The getter builds a new filtered chain on each read, so each caller gets its own
        // pipeline over watchOpenOrders.
        return _userStreamOrderUpdates
    }

    private fun fetchPositions2(reset: Boolean): Flow<ArrayList<SpotOpenOrder>> {
        // The SpotOpenOrdersFlowCollector instance is created and invoked inside the flow block,
        // so refresh and its network calls run once per collection.
        return flow { SpotOpenOrdersFlowCollector(reset, this, this@OrderRepositoryImpl)() }
    }

    private fun mapPositions(): Flow<ArrayList<SpotOpenOrder>> {
        // Spot counterpart of mapOpenOrders over the same filtered stream.
        return SpotOrderFlow(streamOpenOrders(), this)
    }

    /**
     * Unlike fetchOpenOrders, this leaves the order stream and the cached list untouched.
     */
    fun observeFuturesOpenOrders(settleCoin: String): Flow<List<FuturesOpenOrder>> = flow {
        // Each collection runs fetchFuturesOpenOrders with this flow as its collector.
        fetchFuturesOpenOrders(settleCoin, this)
    }

    /**
     * side is passed as a raw string, unlike the futures path, which takes an OrderSide.
     */
    fun createSpotOrder(
        symbol: String,
        side: String,
        orderType: OrderType2,
        qty: String,
        orderFilter: OrderFilter,
        price: String?,
        triggerPrice: String?,
    ): Flow<Unit> = flow {
        // Positional arguments: leverage, reduceOnly, position index and the other trigger, TP and
        // SL slots stay null for spot; triggerPrice and orderFilter take their slots.
        orderDataSource.createOrder(
            CreateOrderRequest(
                ProductCategory.SPOT.value,
                symbol,
                null,
                side,
                orderType.value,
                qty,
                null,
                price,
                triggerPrice,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                orderFilter.value,
                null,
                null,
            )
        )
        // The createOrder response is dropped, so collectors learn only that the call returned
        // without throwing, not the order id.
        emit(Unit)
    }

    internal fun subscribeOrderStream() {
        // Asks the stream source to subscribe to the "order" topic; the third request field is
        // left null.
        seldeViaDataSourceBybitV5.sendSubscribe(
            BybitStreamRequest(
                Operation.SUBSCRIBE.value,
                listOf("order"),
                null
            )
        )
    }

    internal fun unsubscribeOrderStream() {
        // Mirrors subscribeOrderStream with the unsubscribe operation on the same topic.
        seldeViaDataSourceBybitV5.sendSubscribe(
            BybitStreamRequest(
                Operation.UNSUBSCRIBE.value,
                listOf("order"),
                null
            )
        )
    }

    /**
     * Seeded with the SessionStore futures list object, which provideFuturesOpenOrders copies
     * under that object's lock.
     */
    private val _openOrders = MutableStateFlow(futuresOpenOrders)

    /**
     * Seeded with SessionStore.positions, the same list that SpotOpenOrdersCollector clears and
     * refills under its lock.
     */
    private val _spotOpenOrders = MutableStateFlow(positions)

    // <editor-fold desc="Stream API">
    // Only "order" topic messages that carry data are passed on
    private val _userStreamOrderUpdates: Flow<List<OpenOrderResponse>> get() = seldeViaDataSourceBybitV5.watchOpenOrders()
        .filter {
            // Messages from other topics, or without data, are dropped, so the non-null assertion
            // in the next map cannot fail.
            it.topic == "order" && it.data != null
        }
        .map { it.data!! }
    // </editor-fold>

    override suspend fun getSpotOrderHistory(
        limit: Int
    ): Flow<List<SpotOrderHistory>> {
        // The three requests start only on collection and are emitted together as one sorted list.
        return flow {
            coroutineScope {
                // Regular, TP/SL and stop histories are requested concurrently. If any one throws,
                // coroutineScope cancels the others and the exception reaches the collector.
                val orderHistory = async {
                    OrderHistoryFetch(this@OrderRepositoryImpl, limit)()
                }
                val tpSlOrderHistory = async {
                    TpSlOrderHistoryFetch(this@OrderRepositoryImpl, limit)()
                }
                val stopOrderHistory = async {
                    StopOrderHistoryFetch(this@OrderRepositoryImpl, limit)()
                }
                val mergedOrderHistory = mutableListOf<SpotOrderHistory>()
                // Concatenation order is regular, then TP/SL, then stop. The sort is stable, so
                // entries with equal createdTime keep this order.
                val responses = orderHistory.await() +
                        tpSlOrderHistory.await() +
                        stopOrderHistory.await()
                // A null symbol is looked up as an empty string. When the lookup finds nothing, a
                // default SpotInstrumentsInfo is used, so every response still yields an entry.
                responses.forEach {
                    mergedOrderHistory.add(
                        ResponseMapper.toSpotOrderHistory(
                            it,
                            spotInstrumentsRepository.getBySymbol(it.symbol ?: "")
                                ?: SpotInstrumentsInfo()
                        )
                    )
                }
                // Sorted newest first by createdTime through OrderPriceComparator.
                emit(
                    mergedOrderHistory.sortedWith(OrderPriceComparator())
                )
            }
        }
    }

    /**
     * Each value of the state flow is turned into a deep copy, so collectors never hold the shared
     * list or its elements.
     */
    override suspend fun provideFuturesOpenOrders(): Flow<List<FuturesOpenOrder>> {
        return _openOrders.map { list ->
            // Copy under the list's lock so each emission is a stable snapshot
            synchronized(list) {
                list.copyList { item -> item.copy() }
            }
        }
    }

    override suspend fun provideFuturesOpenOrderBySymbolAndPositionIdx(
        symbol: String,
        positionIdx: Int?
    ): Flow<List<FuturesOpenOrder>> {
        // The list here is already the copy made by provideFuturesOpenOrders, so the lock is taken
        // on that copy rather than on the shared list.
        return provideFuturesOpenOrders().map { list ->
            synchronized(list) {
                // A null positionIdx matches every position of the symbol
                list.filter { it.symbol == symbol && (positionIdx == null || positionIdx == it.positionIdx) }
            }
        }
    }

    override suspend fun provideSpotOpenOrders(): Flow<List<SpotOpenOrder>> {
        return _spotOpenOrders.map { list ->
            synchronized(list) {
                // Same copying as provideFuturesOpenOrders, applied to the spot list.
                list.copyList { item -> item.copy() }
            }
        }
    }

    /**
     * Emits one Boolean after all three cancellations finish. Each helper returns true once its
     * request returns, so a failed request arrives as an exception rather than as false.
     */
    private suspend fun collectCancelAllOrders(
        emit: FlowCollector<Boolean>,
        category: ProductCategory,
        symbol: String
    ) {
        coroutineScope {
            // All three cancellations run concurrently; the result is true only if each one succeeded.
            val deferredOpenOrdersCanceled = async { cancelOpenOrders(category, symbol) }
            // Running concurrently means a failure in one helper cancels the others through the
            // enclosing scope.
            val deferredTpslOrdersCanceled = async { cancelTpslOrders(category, symbol) }
            val deferredStopOrdersCanceled = async { cancelStopOrders(category, symbol) }

            // The awaits are evaluated left to right and stop at the first false.
            val allOrdersCanceled =
                deferredOpenOrdersCanceled.await() &&
                        deferredTpslOrdersCanceled.await() &&
                        deferredStopOrdersCanceled.await()
            emit.emit(allOrdersCanceled)
        }
    }


    /**
     * The request carries no order filter; the spot stop and TP/SL cancellations are sent by the
     * two helpers below.
     */
    private suspend fun cancelOpenOrders(category: ProductCategory, symbol: String): Boolean {
        orderDataSource.cancelAllOrder(
            CancelAllOrderRequest(
                category = category.value,
                symbol = symbol
            )
        )
        return true
    }

    // Stop orders are only cancelled separately for spot.
    private suspend fun cancelStopOrders(category: ProductCategory, symbol: String): Boolean {
        // For any other category nothing is sent, and true is still returned.
        if(category == ProductCategory.SPOT){
            orderDataSource.cancelAllOrder(
                CancelAllOrderRequest(
                    category = category.value,
                    symbol = symbol,
                    orderFilter = OrderFilter.STOP_ORDER.value
                )
            )
        }
        return true
    }


    // TP/SL orders are only cancelled separately for spot.
    private suspend fun cancelTpslOrders(category: ProductCategory, symbol: String): Boolean {
        // As in cancelStopOrders, categories other than spot return true without a request.
        if(category == ProductCategory.SPOT){
            orderDataSource.cancelAllOrder(
                CancelAllOrderRequest(
                    category = category.value,
                    symbol = symbol,
                    orderFilter = OrderFilter.TPSL_ORDER.value
                )
            )
        }
        return true
    }


    /**
     * The stop order type chooses the request. Position-level TP or SL is reset through the
     * position service, filtered orders are cancelled with their filter, and null or any other
     * type is cancelled as a plain order.
     */
    private suspend fun cancelOrder(
        collector: FlowCollector<Boolean>,
        stopOrderType: StopOrderType?,
        category: ProductCategory,
        symbol: String,
        orderId: String,
        positionIdx: Int?
    ) {
        when(stopOrderType) {
            // Position take profit / stop loss are cleared by resetting them to "0.0".
            StopOrderType.TAKE_PROFIT -> {
                // The category is fixed to futures whatever category was passed, and orderId is
                // not used on this branch. A null positionIdx becomes 0.
                positionDataSource.setPositionTPSL(
                    PositionTradingStopRequest(
                        category = ProductCategory.FUTURES.value,
                        symbol = symbol,
                        takeProfit = "0.0",
                        positionIdx = positionIdx ?: 0
                    )
                )
            }
            StopOrderType.STOP_LOSS -> {
                positionDataSource.setPositionTPSL(
                    PositionTradingStopRequest(
                        category = ProductCategory.FUTURES.value,
                        symbol = symbol,
                        stopLoss = "0.0",
                        positionIdx = positionIdx ?: 0
                    )
                )
            }

            // Cancels the single order by id, with the TP/SL filter attached.
            StopOrderType.TPSL_ORDER -> {
                orderDataSource.cancelOrder(
                    CancelOrderRequest(
                        category = category.value,
                        symbol = symbol,
                        orderId = orderId,
                        orderFilter = OrderFilter.TPSL_ORDER.value
                    )
                )
            }

            // Same as the TP/SL branch, with the stop-order filter.
            StopOrderType.STOP -> {
                orderDataSource.cancelOrder(
                    CancelOrderRequest(
                        category = category.value,
                        symbol = symbol,
                        orderId = orderId,
                        orderFilter = OrderFilter.STOP_ORDER.value
                    )
                )
            }

            else -> {
                // Covers a null stopOrderType as well as any type not handled above.
                orderDataSource.cancelOrder(
                    CancelOrderRequest(
                        category = category.value,
                        symbol = symbol,
                        orderId = orderId
                    )
                )
            }
        }
        // Reached only if the chosen request returned without throwing, so the value is always
        // true.
        collector.emit(true)
    }

    /**
     * Predicate that pairs a stored order with a stream response by orderId alone; symbol and
     * category are not compared.
     */
    private class OpenOrderMatcher(
        private val response: OpenOrderResponse,
    ): Function1<FuturesOpenOrder, Boolean> {
        override fun invoke(order: FuturesOpenOrder): Boolean {
            return order.orderId == this.response.orderId
        }
    }

    /**
     * Wraps a list flow so that every emitted list is replaced by an element-by-element copy
     * before it reaches the collector.
     */
    private class MappedOrderFlow(
        private val futuresOpenOrderListFlow: Flow<List<FuturesOpenOrder>>
    ): Flow<List<FuturesOpenOrder>> {
        override suspend fun collect(collector: FlowCollector<List<FuturesOpenOrder>>) {
            futuresOpenOrderListFlow.collect(OrderMappingCollector(collector))
        }
    }

    /**
     * Expects each value to be a List<FuturesOpenOrder>; the cast is unchecked, and the only
     * source used here is MappedOrderFlow's list flow.
     */
    private class OrderMappingCollector<T>(
        private val mappingOrderFlow: FlowCollector<List<FuturesOpenOrder>>
            ): FlowCollector<T> {
        override suspend fun emit(value: T) {
            mappingOrderFlow.emit(
                (value as List<FuturesOpenOrder>).copyList(
                    copy = OpenOrderCopier
                )
            )
        }
    }

    /**
     * The transform returns a copy, so a fill or an amendment that changes a stored order in place
     * reaches the lists as a new element.
     */
    private object OpenOrderCopier: Function1<FuturesOpenOrder, FuturesOpenOrder> {
        /**
         * copy() here is the data-class shallow copy of the order's own fields.
         */
        override fun invoke(order: FuturesOpenOrder): FuturesOpenOrder {
            return order.copy()
        }
    }


    /**
     * Runs SpotOpenOrdersCollector inside a coroutineScope, so the three concurrent fetches belong
     * to this collection and are cancelled with it.
     */
    class SpotOpenOrdersFlowCollector(
            private val refresh: Boolean,
            private val collector: FlowCollector<kotlin.collections.ArrayList<exchange.model.SpotOpenOrder>>,
            private val repository: accountrepo.OrderRepositoryImpl,
        ) {
            suspend operator fun invoke() {
                coroutineScope {
                    accountrepo.OrderRepositoryImpl.SpotOpenOrdersFlowCollector.SpotOpenOrdersCollector(this, refresh, collector, repository)()
                }
            }

            /**
             * With refresh, loads regular, TP/SL and stop spot open orders, maps them and replaces
             * the shared list. In every case it then emits one snapshot of that list.
             */
            class SpotOpenOrdersCollector(
                private val scope: kotlinx.coroutines.CoroutineScope,
                private val refresh: Boolean,
                private val collector: FlowCollector<kotlin.collections.ArrayList<exchange.model.SpotOpenOrder>>,
                private val repository: accountrepo.OrderRepositoryImpl,
            ) {
                suspend operator fun invoke() {
                    if (refresh) {
                        val allList = ArrayList<SpotOpenOrder>()

                        // The three requests run concurrently in the caller's scope. If one
                        // throws, the scope is cancelled and the shared list is left as it was.
                        val firstSpill = scope.async { SpotOpenOrderFetcher(repository)() }
                        val thirdSpill = scope.async { TpSlOpenOrdersLoader(repository)() }

                        val secondSpill = scope.async { SpotStopOrderFetcher(repository)() }

                        // Combined in the order regular, TP/SL, stop, which is the order the
                        // cached list keeps.
                        val all = firstSpill.await() + thirdSpill.await() + secondSpill.await()

                        all.forEach { orderResponse ->
                            val symbolInfo = repository.spotInstrumentsRepository.getBySymbol(orderResponse.symbol ?: "") ?: SpotInstrumentsInfo()
                            // Unknown symbols fall back to a default SpotInstrumentsInfo, as in
                            // the spot history mapping.
                            allList.add(ResponseMapper.toSpotOpenOrder(orderResponse, symbolInfo))
                        }

                        // Replace the shared cached list under its own lock
                        synchronized(SessionStore.positions) {
                            // The new list is built outside the lock, so the lock is held only for
                            // clear and addAll. Readers that lock the same list see either the old
                            // contents or the new ones, never a partial mix.
                            SessionStore.positions.clear()
                            SessionStore.positions.addAll(allList)
                        }
                    }

                    // Emits a copy of SessionStore.positions taken under its lock. Without
                    // refresh, this is whatever the last refresh stored.
                    collector.emit(synchronized(SessionStore.positions) { ArrayList(SessionStore.positions) })
                }

                /**
                 * A response with a null list yields an empty list, so the concatenation above
                 * never sees null.
                 */
                class SpotOpenOrderFetcher(private val repository: accountrepo.OrderRepositoryImpl) {
                    suspend operator fun invoke(): List<OpenOrderResponse> =
                        repository.orderDataSource.getSpotOpenOrders().list ?: arrayListOf()
                }

                /**
                 * Same request with the stop-order filter.
                 */
                class SpotStopOrderFetcher(private val repository: accountrepo.OrderRepositoryImpl) {
                    suspend operator fun invoke(): List<OpenOrderResponse> = repository.orderDataSource.getSpotOpenOrders(
                        orderFilter = OrderFilter.STOP_ORDER.value
                    ).list ?: arrayListOf()
                }

                /**
                 * Same request with the TP/SL filter.
                 */
                class TpSlOpenOrdersLoader(private val repository: accountrepo.OrderRepositoryImpl) {
                    suspend operator fun invoke(): List<OpenOrderResponse> = repository.orderDataSource.getSpotOpenOrders(
                        orderFilter = OrderFilter.TPSL_ORDER.value
                    ).list ?: arrayListOf()
                }
            }
        }
    /**
     * Orders by createdTime, newest first.
     */
    class OrderPriceComparator : Comparator<SpotOrderHistory> {
            override fun compare(ts1: exchange.model.SpotOrderHistory, ts2: exchange.model.SpotOrderHistory): Int {
                // bd2 holds ts1's time and bd1 holds ts2's. For ts1 "1700" and ts2 "1600", 1600
                // compared with 1700 gives a negative result, so ts1 sorts first.
                val bd2 =
                    if (isNumeric(ts1.createdTime)) BigDecimal(ts1.createdTime) else 0.toBigDecimal()
                val bd1 =
                    if (isNumeric(ts2.createdTime)) BigDecimal(ts2.createdTime) else 0.toBigDecimal()
                // Descending order; non-numeric values count as zero
                return bd1.compareTo(bd2)
            }
        }
    /**
     * Fetches up to limit regular spot orders. The limit is sent as a string, the third argument
     * is null, and a null list becomes empty.
     */
    class OrderHistoryFetch(private val repository: accountrepo.OrderRepositoryImpl, private val limit: kotlin.Int) {
            suspend operator fun invoke() = repository.orderDataSource.getOrderHistory(
                ProductCategory.SPOT.value,
                limit.toString(),
                null,
                OrderFilter.ORDER.value,
            ).list ?: arrayListOf()
        }
    /**
     * Same as OrderHistoryFetch with the stop-order filter.
     */
    class StopOrderHistoryFetch(private val repository: accountrepo.OrderRepositoryImpl, private val limit: kotlin.Int) {
            suspend operator fun invoke() = repository.orderDataSource.getOrderHistory(
                ProductCategory.SPOT.value,
                limit.toString(),
                null,
                OrderFilter.STOP_ORDER.value,
            ).list ?: arrayListOf()
        }
    /**
     * Same as OrderHistoryFetch with the TP/SL filter.
     */
    class TpSlOrderHistoryFetch(private val repository: accountrepo.OrderRepositoryImpl, private val limit: kotlin.Int) {
            suspend operator fun invoke() = repository.orderDataSource.getOrderHistory(
                ProductCategory.SPOT.value,
                limit.toString(),
                null,
                OrderFilter.TPSL_ORDER.value,
            ).list ?: arrayListOf()
        }
}
