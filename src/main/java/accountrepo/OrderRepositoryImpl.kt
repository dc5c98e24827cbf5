package accountrepo

import app.utils.copyList
import bybit.position.PositionDataSource
import bybit.trade.BybitTradeService
import com.dorritro.android.data.bybit.v5.model.request.CancelAllOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CancelOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionTradingStopRequest
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import exchange.model.FuturesOpenOrder
import exchange.model.OrderFilter
import exchange.model.ProductCategory
import exchange.model.StopOrderType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderRepositoryImpl(
    private val orderDataSource: BybitTradeService,
    private val positionDataSource: PositionDataSource
){

    private suspend fun collectCancelAllOrders(
        emit: FlowCollector<Boolean>,
        category: ProductCategory,
        symbol: String
    ) {
        // If any of the three calls throws, coroutineScope cancels the other two and rethrows, so
        // nothing is emitted.
        coroutineScope {
            // All three cancellations run concurrently; the result is true only if each one succeeded.
            val deferredOpenOrdersCanceled = async { cancelOpenOrders(category, symbol) }
            val deferredTpslOrdersCanceled = async { cancelTpslOrders(category, symbol) }
            val deferredStopOrdersCanceled = async { cancelStopOrders(category, symbol) }

            // && stops awaiting after the first false, but coroutineScope still waits for every
            // started call to finish before returning.
            val allOrdersCanceled =
                deferredOpenOrdersCanceled.await() &&
                        deferredTpslOrdersCanceled.await() &&
                        deferredStopOrdersCanceled.await()
            emit.emit(allOrdersCanceled)
        }
    }


    /**
     * The result is true whenever cancelAllOrder returns without throwing; failures reach the
     * caller only as exceptions.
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
        // For any other category no request is sent and the result is still true.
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


    private suspend fun cancelOrder(
        collector: FlowCollector<Boolean>,
        stopOrderType: StopOrderType?,
        category: ProductCategory,
        symbol: String,
        orderId: String,
        positionIdx: Int?
    ) {
        // A null stopOrderType takes the else branch, a plain cancel by orderId.
        when(stopOrderType) {
            // Position take profit / stop loss are cleared by resetting them to "0.0".
            StopOrderType.TAKE_PROFIT -> {
                // The category argument is ignored here and FUTURES is always sent, and a null
                // positionIdx becomes 0. orderId is not used by this branch or the STOP_LOSS
                // branch.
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
                orderDataSource.cancelOrder(
                    CancelOrderRequest(
                        category = category.value,
                        symbol = symbol,
                        orderId = orderId
                    )
                )
            }
        }
        // Reached after any branch; if a branch throws, nothing is emitted.
        collector.emit(true)
    }

    /**
     * Used as a predicate that matches an order to a response by orderId alone.
     */
    private class OpenOrderMatcher(
        private val response: OpenOrderResponse,
    ): Function1<FuturesOpenOrder, Boolean> {
        override fun invoke(order: FuturesOpenOrder): Boolean {
            return order.orderId == this.response.orderId
        }
    }

    /**
     * Each list from the upstream flow reaches the collector only after passing through copyList
     * with OpenOrderCopier.
     */
    private class MappedOrderFlow(
        private val futuresOpenOrderListFlow: Flow<List<FuturesOpenOrder>>
    ): Flow<List<FuturesOpenOrder>> {
        override suspend fun collect(collector: FlowCollector<List<FuturesOpenOrder>>) {
            futuresOpenOrderListFlow.collect(OrderMappingCollector(collector))
        }
    }

    private class OrderMappingCollector<T>(
        private val mappingOrderFlow: FlowCollector<List<FuturesOpenOrder>>
            ): FlowCollector<T> {
        override suspend fun emit(value: T) {
            mappingOrderFlow.emit(
                (value as List<FuturesOpenOrder>).copyList(
                    transform = OpenOrderCopier
                )
            )
        }
    }

    /**
     * The transform returns the same instance, so the elements are the same objects the upstream
     * emitted.
     */
    private object OpenOrderCopier: Function1<FuturesOpenOrder, FuturesOpenOrder> {
        override fun invoke(order: FuturesOpenOrder): FuturesOpenOrder {
            return order
        }
    }


}
