package bybit.trade

import com.dorritro.android.data.bybit.v5.model.request.CancelAllOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CancelOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CreateOrderRequest
import com.dorritro.android.data.bybit.v5.model.response.CancelAllOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.CancelOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.CreateOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.OpenOrdersResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderHistoryResponse
import exchange.model.ProductCategory

/**
 * Every call suspends, so it must run inside a coroutine.
 */
interface BybitTradeService {

    /**
     * Only the symbol is required. The category defaults to the spot value, and the limit is
     * passed as a string.
     */
    suspend fun getSpotOpenOrders(
        category: String = ProductCategory.SPOT.value,
        symbol: String,
        limit: String = "1000",
    ): OpenOrdersResponse

    /**
     * Same shape as the spot query. Only the default category differs.
     */
    suspend fun getFuturesOpenOrders(
        category: String = ProductCategory.FUTURES.value,
        symbol: String,
        limit: String = "1000"
    ): OpenOrdersResponse

    /**
     * Unlike the open-order queries, none of these parameters has a default, so callers must pass
     * all four as strings.
     */
    suspend fun getOrderHistory(
    category : String,
     openOnly :String ,
    symbol: String,
    startTime :String
    ):OrderHistoryResponse

    suspend fun createOrder(createOrderRequest: CreateOrderRequest): CreateOrderResponse

    suspend fun cancelOrder(cancelOrderRequest: CancelOrderRequest): CancelOrderResponse

    suspend fun cancelAllOrder(cancelAllOrderRequest: CancelAllOrderRequest):CancelAllOrderResponse


}
