package bybit.trade

import app.bybit.remote.BaseRemoteDataSourceBybitV5
import com.dorritro.android.data.bybit.v5.model.request.CancelAllOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CancelOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CreateOrderRequest
import com.dorritro.android.data.bybit.v5.model.response.CancelAllOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.CancelOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.CreateOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.OpenOrdersResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderHistoryResponse
import com.dorritro.android.data.bybit.v5.source.order.OrderServiceBybitV5
import javax.inject.Inject

/**
 * Every call here goes through safeCall from the base class, so a new endpoint should be
 * wrapped the same way to be handled like the others.
 */
class OrderDataSourceBybitV5Impl @Inject constructor(
    private val orderService: OrderServiceBybitV5
) : BaseRemoteDataSourceBybitV5(), BybitTradeService {

    override suspend fun cancelAllOrder(request: CancelAllOrderRequest): CancelAllOrderResponse = safeCall {
        orderService.cancelAllOrder(request)
    }

    override suspend fun createOrder(request: CreateOrderRequest): CreateOrderResponse = safeCall {
        orderService.createOrder(request)
    }

    /**
     * Spot and futures open orders share one response type but go to separate service calls, with
     * every argument passed on unchanged.
     */
    override suspend fun getFuturesOpenOrders(
        category: String,
        symbol: String,
        cursor: String
    ): OpenOrdersResponse = safeCall {
        orderService.getFuturesOpenOrders(category, symbol, cursor)
    }

    /**
     * The four arguments are passed in order; a null cursor or order filter goes as an empty string.
     */
    override suspend fun getOrderHistory(
        category: String,
        symbol: String,
        orderId: String?,
        cursor: String?
    ): OrderHistoryResponse = safeCall {
        orderService.getOrderHistory(category, symbol, orderId.orEmpty(), cursor.orEmpty())
    }

    override suspend fun getSpotOpenOrders(
        category: String,
        symbol: String,
        cursor: String
    ): OpenOrdersResponse = safeCall {
        orderService.getSpotOpenOrders(category, symbol, cursor)
    }


    /**
     * This delegates to postCancelOrder, whose name differs from this method's.
     */
    override suspend fun cancelOrder(request: CancelOrderRequest): CancelOrderResponse = safeCall {
        orderService.postCancelOrder(request)
    }
}
