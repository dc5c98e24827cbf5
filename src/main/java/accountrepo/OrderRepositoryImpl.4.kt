package accountrepo

import app.instruments.futures.FuturesInstrumentsRepository
import app.instruments.spot.SpotInstrumentsRepository
import bybit.position.PositionDataSource
import bybit.stream.SeldeViaApi
import bybit.trade.BybitTradeService
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.request.CancelAllOrdersRequest
import com.dorritro.android.data.bybit.v5.model.request.CancelOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CreateOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.Operation
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import exchange.model.ExecutionRecord
import exchange.model.FuturesOpenOrder
import exchange.model.Money
import exchange.model.OpenOrderScope
import exchange.model.OrderFilter
import exchange.model.OrderId
import exchange.model.OrderSide
import exchange.model.OrderStatus
import exchange.model.OrderType
import exchange.model.OrderType2
import exchange.model.PositionIndex
import exchange.model.ProductCategory
import exchange.model.SpotOpenOrder
import exchange.model.SpotOrderHistory
import exchange.model.StopOrderType
import exchange.model.Symbol
import exchange.model.TimeInForce
import exchange.model.TriggerBy
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared order access for spot and futures. It combines REST snapshots with the private "order"
 * stream and keeps the last futures settle coin between fetches.
 */
@Singleton
class OrderRepositoryImpl @Inject constructor(
    private val seldeViaDataSourceBybitV5: SeldeViaApi,
    private val orderDataSourceBybitV5: BybitTradeService,
    private val positionDataSourceBybitV5: PositionDataSource,
    private val spotInstrumentsRepository: SpotInstrumentsRepository,
    private val futuresInstrumentsRepository: FuturesInstrumentsRepository,
) : SessionStore(), FuturesApi {

    /**
     * Settle coin of the most recent completed futures open-order fetch. It is null until the
     * first one completes and gates emission on reset.
     */
    private var pendingSettleCoin: String? = null

    /**
     * The flow is cold, so each collection calls createFuturesOrder again and places a new order.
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
        orderLinkId: String?,
        positionIdx: Int?,
        triggerBy: TriggerBy?,
        takeProfit: String?,
        stopLoss: String?,
        tpTriggerBy: TriggerBy?,
        slTriggerBy: TriggerBy?,
        closeOnTrigger: Boolean?,
        triggerDirection: Int?,
        timeInForce: TimeInForce?,
    ): Flow<String> = flow {
        val orderId = createFuturesOrder(
            symbol,
            side,
            isLeverage,
            orderType,
            qty,
            reduceOnly,
            price,
            orderLinkId,
            positionIdx,
            triggerBy,
            takeProfit,
            stopLoss,
            tpTriggerBy,
            slTriggerBy,
            closeOnTrigger,
            triggerDirection,
            timeInForce
        )
        emit(orderId)
    }

    override suspend fun createFuturesOrder(
        symbol: String,
        side: OrderSide,
        isLeverage: Int?,
        orderType: OrderType,
        qty: String,
        reduceOnly: Boolean?,
        price: String?,
        orderLinkId: String?,
        positionIdx: Int?,
        triggerBy: TriggerBy?,
        takeProfit: String?,
        stopLoss: String?,
        tpTriggerBy: TriggerBy?,
        slTriggerBy: TriggerBy?,
        closeOnTrigger: Boolean?,
        triggerDirection: Int?,
        timeInForce: TimeInForce?,
    ): String {
        // Arguments are positional. The null slot before triggerDirection is the order filter,
        // which only spot orders fill.
        val response = orderDataSourceBybitV5.createOrder(
            CreateOrderRequest(
                ProductCategory.FUTURES.value,
                symbol,
                isLeverage,
                side.value,
                orderType.value,
                qty,
                reduceOnly,
                price,
                orderLinkId,
                positionIdx,
                triggerBy?.value,
                takeProfit,
                stopLoss,
                tpTriggerBy?.value,
                slTriggerBy?.value,
                closeOnTrigger,
                null,
                triggerDirection,
                timeInForce?.value
            )
        )
        // An empty string stands for an absent order id, so callers cannot tell it apart by null.
        return response.orderId ?: ""
    }

    override fun fetchTrades(
        symbol: String,
        limit: Int?,
        reset: Boolean,
        settleCoin: String,
    ): Flow<List<FuturesOpenOrder>> {
        // The open-order list is narrowed to the symbol and limit after the snapshot and stream
        // are merged.
        return fetchQuotes(reset, settleCoin)
            .mapCurrentPositions(symbol, limit)
    }

    fun getSpotOrderHistory(
        limit: Int,
        page: Int,
    ): Flow<List<SpotOrderHistory>> = flow {
        coroutineScope {
            // Spot history takes only the limit; the cursor argument is sent as null.
            val response = orderDataSourceBybitV5.getOrderHistory(ProductCategory.SPOT.value, null, limit, null)

            // Failure is thrown, not emitted. The response code must parse as an Int, or toInt()
            // throws NumberFormatException instead.
            if (!response.isSuccessful) {
                throw parseError(response.responseCode.toInt(), response.message)
            }
            val spotOrders = response.result.list.map {
                val spotInstrument = spotInstrumentsRepository.currentInstruments().findBySymbol(it.symbol)
                    ?: throw NullPointerException("Symbol not found")
                SpotOrderHistory(
                    Symbol(spotInstrument),
                    Money(it.avgPrice.toBigDecimalOrNull() ?: BigDecimal.ZERO, spotInstrument),
                    OrderSide.fromString(it.side),
                    OrderType.fromString(it.orderType),
                    Money.of(it.orderQty.toBigDecimalOrNull() ?: BigDecimal.ZERO, spotInstrument.settleCoin),
                    Money.of(it.cumExecValue.toBigDecimalOrNull() ?: BigDecimal.ZERO, spotInstrument.quoteCoin),
                    Money.of(it.cumExecFee.toBigDecimalOrNull() ?: BigDecimal.ZERO, spotInstrument.settleCoin),
                    OrderStatus.fromString(it.orderStatus),
                    it.createdTime.toLong(),
                    it.orderId ?: ""
                )
            }
            emit(spotOrders)
        }
    }


    fun getFuturesOrderHistory(
        limit: Int,
        page: Int,
    ): Flow<List<ExecutionRecord>> = flow {
        coroutineScope {
            val response = orderDataSourceBybitV5.getOrderHistoryNew(
                ProductCategory.FUTURES,
                null,
                limit,
                page.toString()
            )

            if (!response.isSuccessful) {
                throw parseError(response.responseCode.toInt(), response.message)
            }
            // Only fully filled orders are kept. Other statuses, including partial fills, are
            // dropped before mapping.
            val filteredList =
                response.result.list.filter { it.orderStatus == OrderStatus.FILLED.value }

            val futuresOrders: List<ExecutionRecord> = filteredList.map { order ->
                val instrument =
                    futuresInstrumentsRepository.currentInstruments().findBySymbol(order.symbol)
                        ?: throw NullPointerException("Symbol not found")
                // Every amount here is tagged with the instrument's quote coin, including the
                // quantities.
                ExecutionRecord(
                    closedPnl = Money.of(
                        order.cumExecValue.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        instrument.quoteCoin
                    ),
                    closedSize = Money.of(
                        order.cumExecQty.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        instrument.quoteCoin
                    ),
                    avgEntryPrice = Money.of(
                        order.avgPrice.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        instrument.quoteCoin
                    ),
                    avgExitPrice = Money.of(
                        order.price.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        instrument.quoteCoin
                    ),
                    symbol = Symbol(instrument = instrument),
                    orderId = OrderId(order.orderId ?: ""),
                    side = OrderSide.fromString(order.side),
                    orderType = OrderType.fromString(order.orderType),
                    orderPrice = Money.of(
                        order.orderPrice.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        instrument.quoteCoin
                    ),
                    orderQty = Money.of(
                        order.orderQty.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        instrument.quoteCoin
                    ),
                    qtyLeft = Money.of(
                        order.leavesQty.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        instrument.quoteCoin
                    ),
                    orderStatus = OrderStatus.fromString(order.orderStatus)
                )
            }

            emit(futuresOrders)
        }
    }



    /**
     * Cold flow: each collection sends another cancel-all. A failed response emits false instead
     * of throwing, unlike the history calls.
     */
    fun cancelAllOrders(category: ProductCategory, settleCoin: String): Flow<Boolean> = flow {
        coroutineScope {
            val response =
                orderDataSourceBybitV5.cancelAllOrders(CancelAllOrdersRequest(category, null, settleCoin))
            if (response.isSuccessful) {
                emit(true)
            } else {
                emit(false)
            }
        }
    }

    fun cancelOrder(
        category: ProductCategory,
        symbol: String,
        orderId: String,
        qty: Int?,
        stopOrderType: StopOrderType?,
    ): Flow<Boolean> = flow {
        val response = orderDataSourceBybitV5.cancelOrder(
            CancelOrderRequest(
                category,
                symbol,
                orderId,
                qty,
                stopOrderType
            )
        )
        // The result is reported only through this flag, and an unsuccessful response does not end
        // the flow with an error.
        if (response.isSuccessful) {
            emit(true)
        } else {
            emit(false)
        }
    }

    override fun fetchQuotes(reset: Boolean, settleCoin: String): Flow<List<FuturesOpenOrder>> {
        val newFetchOpenOrders = fetchOpenOrders(reset, settleCoin)
        val mapOpenOrders = mapOpenOrders()

        // The REST snapshot and the live "order" topic updates feed one stream, so either can
        // produce the latest list.
        return merge(newFetchOpenOrders, mapOpenOrders)
            .resetOnReloadingFlow()
    }

    override fun fetchPositions(reset: Boolean): Flow<List<SpotOpenOrder>> {
        val fetchPositions = fetchPositions2(reset)
            // Once the snapshot is loaded, re-subscribe to the private order stream
            .onEach {
                sendUnsubscribe()
                sendSubscribe()
            }
        val mapPositions = mapPositions()
        return merge(fetchPositions, mapPositions).resetOnReloading()
    }

    private fun fetchOpenOrders(reset: Boolean, settleCoin: String): Flow<ArrayList<FuturesOpenOrder>> {
        return flow {
            // The pair is read from uiState when the flow is collected. A null pair sends no
            // symbol, so all futures orders for the settle coin are requested.
            val currencyPair = uiState.value.currencyPair
            val response = orderDataSourceBybitV5.getOpenOrders(
                ProductCategory.FUTURES.value,
                currencyPair?.symbol,
                OpenOrderScope.ALL.value,
                settleCoin,
                null,
                null
            )
            // Because && binds tighter than ||, this emits when not resetting and the open-order
            // map already has entries, or when resetting with the same settle coin as the previous
            // fetch. The first reset for a new settle coin makes the request but emits nothing; a
            // repeat reset for that coin then emits.
            if (!reset && uiState.value.openOrderMap.isNotEmpty() || reset && settleCoin == pendingSettleCoin) {
                val openOrders: ArrayList<FuturesOpenOrder> = response.result.list.map {
                    val symbol =
                        futuresInstrumentsRepository.currentInstruments().findBySymbol(it.symbol)
                            ?: throw NullPointerException("Symbol not found")
                    FuturesOpenOrder(
                        Symbol(symbol),
                        OrderId(symbol = symbol, orderId = it.orderId ?: ""),
                        OrderSide.fromString(it.side),
                        Money(it.price.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                        OrderStatus.fromString(it.orderStatus),
                        Money(it.qty.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                        Money(it.leavesQty.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                        it.createdTime.toLong(),
                        PositionIndex.fromInt(it.positionIdx),
                        TriggerBy.fromString(it.tpTriggerBy),
                        TriggerBy.fromString(it.slTriggerBy),
                        Money(it.takeProfit.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                        Money(it.stopLoss.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                        TimeInForce.fromString(it.timeInForce),
                        TriggerBy.fromString(it.triggerBy),
                        OrderType.fromString(it.orderType)
                    )
                } as ArrayList<FuturesOpenOrder>
                emit(openOrders)
            }
            // Recorded after every completed fetch, whether or not it emitted. It is not recorded
            // when the mapping throws first, so the next reset for this coin still emits nothing.
            pendingSettleCoin = settleCoin
        }
    }

    private fun mapOpenOrders(): Flow<ArrayList<FuturesOpenOrder>> {
        // Futures mapping of the same private "order" topic the spot side reads in mapPositions.
        return streamOpenOrders().mapTopicDataFutures()
    }

    private fun streamOpenOrders(): Flow<List<OpenOrderResponse>> {
        return seldeViaDataSourceBybitV5
            .watchOpenOrders()
            .filterForPublicTopic("order")
            .mapPublicStreamData()
    }

    private fun fetchPositions2(reset: Boolean): Flow<ArrayList<SpotOpenOrder>> {
        return flow {
            val currencyPair = uiState.value.currencyPair
            val response = orderDataSourceBybitV5.getOpenOrders(
                ProductCategory.SPOT.value,
                currencyPair?.symbol,
                OpenOrderScope.ALL.value,
                null,
                null,
                null
            )
            // An empty spot open-order list emits nothing rather than an empty list.
            if (response.result.list.isNotEmpty()) {
                val openOrders: ArrayList<SpotOpenOrder> = response.result.list.map {
                    val symbol =
                        spotInstrumentsRepository.currentInstruments().findBySymbol(it.symbol)
                            ?: throw NullPointerException("Symbol not found")
                    SpotOpenOrder(
                        Symbol(symbol),
                        OrderId(symbol = symbol, orderId = it.orderId ?: ""),
                        OrderSide.fromString(it.side),
                        Money(it.price.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                        OrderStatus.fromString(it.orderStatus),
                        Money(it.qty.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                        Money(it.leavesQty.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                        it.createdTime.toLong(),
                        TriggerBy.fromString(it.triggerBy),
                        TimeInForce.fromString(it.timeInForce)
                    )
                } as ArrayList<SpotOpenOrder>
                emit(openOrders)
            }
        }
    }

    private fun mapPositions(): Flow<ArrayList<SpotOpenOrder>> {
        return streamOpenOrders().mapTopicDataSpot()
    }

    /**
     * Unlike fetchOpenOrders, this ignores the selected pair and always asks for every symbol
     * under the settle coin. It also throws on an unsuccessful response.
     */
    fun observeFuturesOpenOrders(settleCoin: String): Flow<List<FuturesOpenOrder>> = flow {
        coroutineScope {
            val response = orderDataSourceBybitV5.getOpenOrders(
                category = ProductCategory.FUTURES.value,
                baseCoin = null,
                symbol = null,
                openOnly = OpenOrderScope.ALL.value,
                settleCoin = settleCoin,
                orderId = null
            )
            if (!response.isSuccessful) {
                throw parseError(response.responseCode.toInt(), response.message)
            }
            val openOrders = response.result.list.map {
                val symbol = futuresInstrumentsRepository
                    .currentInstruments()
                    .findBySymbol(it.symbol) ?: throw NullPointerException("Symbol not found")
                FuturesOpenOrder(
                    Symbol(symbol),
                    OrderId(symbol = symbol, orderId = it.orderId ?: ""),
                    OrderSide.fromString(it.side),
                    Money(it.price.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                    OrderStatus.fromString(it.orderStatus),
                    Money(it.qty.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                    Money(it.leavesQty.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                    it.createdTime.toLong(),
                    PositionIndex.fromInt(it.positionIdx),
                    TriggerBy.fromString(it.tpTriggerBy),
                    TriggerBy.fromString(it.slTriggerBy),
                    Money(it.takeProfit.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                    Money(it.stopLoss.toBigDecimalOrNull() ?: BigDecimal.ZERO, symbol),
                    TimeInForce.fromString(it.timeInForce),
                    TriggerBy.fromString(it.triggerBy),
                    OrderType.fromString(it.orderType)
                )
            }
            emit(openOrders)
        }
    }
        .resetOnReloadingFlow()

    fun createSpotOrder(
        symbol: String,
        side: String,
        orderType: OrderType2,
        qty: String,
        orderFilter: OrderFilter,
        price: String?,
        orderLinkId: String?,
    ): Flow<Unit> = flow {
        // Positional arguments: leverage, reduceOnly, position index and all trigger, TP and SL
        // slots stay null for spot, and orderFilter takes its slot.
        val response = orderDataSourceBybitV5.createOrder(
            CreateOrderRequest(
                ProductCategory.SPOT.value,
                symbol,
                null,
                side,
                orderType.value,
                qty,
                null,
                price,
                orderLinkId,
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
        // Unit is emitted once the request returns. No order id or success flag reaches the
        // collector.
        emit(Unit)
    }

    /**
     * Subscribe and unsubscribe share sendSubscribe and differ only in the operation value.
     */
    private fun sendSubscribe() {
        seldeViaDataSourceBybitV5.sendSubscribe(
            BybitStreamRequest(
                Operation.SUBSCRIBE.value,
                listOf("order"),
                null
            )
        )
    }

    private fun sendUnsubscribe() {
        seldeViaDataSourceBybitV5.sendSubscribe(
            BybitStreamRequest(
                Operation.UNSUBSCRIBE.value,
                listOf("order"),
                null
            )
        )
    }
}
