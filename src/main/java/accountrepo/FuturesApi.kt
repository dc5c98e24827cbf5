package accountrepo

import exchange.model.FuturesOpenOrder
import exchange.model.OrderSide
import exchange.model.OrderType
import exchange.model.SpotOpenOrder
import exchange.model.TimeInForce
import exchange.model.TpSlExecutionType
import kotlinx.coroutines.flow.Flow

interface FuturesApi {
    fun fetchPositions(forceRefresh: Boolean): Flow<List<SpotOpenOrder>>

    /**
     * Unlike fetchPositions, this is scoped to a single symbol.
     */
    fun fetchQuotes(forceRefresh: Boolean, symbol: String): Flow<List<FuturesOpenOrder>>

    /**
     * cursor must always be given, while limit may be null.
     */
    fun fetchTrades(symbol: String, limit: Int?, forceRefresh: Boolean, cursor: String): Flow<List<FuturesOpenOrder>>
    /**
     * Every optional field must be passed explicitly, as null where unused; quantity and prices
     * are passed as strings.
     */
    fun submitFuturesOrder(
        symbol: String,
        side: OrderSide,
        positionIdx: Int?,
        orderType: OrderType,
        qty: String,
        reduceOnly: Boolean?,
        price: String?,
        triggerPrice: String?,
        marketUnit: Int?,
        triggerBy: TpSlExecutionType?,
        takeProfit: String?,
        stopLoss: String?,
        tpTriggerBy: TpSlExecutionType?,
        slTriggerBy: TpSlExecutionType?,
        closeOnTrigger: Boolean?,
        accountType: Int?,
        timeInForce: TimeInForce?
    ): Flow<String>
    /**
     * This is the suspending form with defaults, so callers name only the fields they set, and its
     * result may be null.
     */
    suspend fun createFuturesOrder(
        symbol: String,
        side: OrderSide,
        positionIdx: Int? = null,
        orderType: OrderType,
        qty: String,
        reduceOnly: Boolean? = null,
        price: String? = null,
        triggerPrice: String? = null,
        marketUnit: Int? = null,
        triggerBy: TpSlExecutionType? = null,
        takeProfit: String? = null,
        stopLoss: String? = null,
        tpTriggerBy: TpSlExecutionType? = null,
        slTriggerBy: TpSlExecutionType? = null,
        closeOnTrigger: Boolean? = null,
        accountType: Int? = null,
        timeInForce: TimeInForce? = null
    ): String?
}
