package bybit.trade

import com.dorritro.android.data.bybit.v5.model.request.CancelAllOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CancelOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CreateOrderRequest
import com.dorritro.android.data.bybit.v5.model.response.CancelAllOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.CancelOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.CreateOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.OpenOrdersResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderHistoryResponse
import exchange.model.OrderFilter
import exchange.model.ProductCategory

/**
 * Every call suspends, so it must run inside a coroutine.
 */
interface BybitTradeService {

    /**
     * Every parameter has a default: the spot category, plain orders, and the limit passed as a
     * string.
     */
    suspend fun getSpotOpenOrders(
        category: String = ProductCategory.SPOT.value,
        orderFilter: String = OrderFilter.ORDER.value,
        limit: String = "1000",
    ): OpenOrdersResponse

    /**
     * Only the settle coin (named symbol) is required; the category defaults to the futures value.
     */
    suspend fun getFuturesOpenOrders(
        category: String = ProductCategory.FUTURES.value,
        symbol: String,
        limit: String = "1000"
    ): OpenOrdersResponse

    /**
     * None of these parameters has a default; a null cursor or order filter is sent empty, which
     * the server reads as absent.
     */
    suspend fun getOrderHistory(
    category : String,
     limit :String ,
    cursor: String?,
    orderFilter :String?
    ):OrderHistoryResponse

    suspend fun createOrder(createOrderRequest: CreateOrderRequest): CreateOrderResponse

    suspend fun cancelOrder(cancelOrderRequest: CancelOrderRequest): CancelOrderResponse

    suspend fun cancelAllOrder(cancelAllOrderRequest: CancelAllOrderRequest):CancelAllOrderResponse


}
