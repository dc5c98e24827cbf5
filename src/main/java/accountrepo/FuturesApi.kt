/*
 * Declares the futures account operations. Reads come back as Flows of order lists and are keyed
 * by forceRefresh, a settle coin or a symbol. Orders go out either through submitFuturesOrder,
 * which takes every argument explicitly, or through createFuturesOrderWithDefaults, which defaults
 * the optional ones to null.
 */
package accountrepo

import exchange.model.FuturesOpenOrder
import exchange.model.OrderSide
import exchange.model.OrderType
import exchange.model.SpotOpenOrder
import exchange.model.TimeInForce
import exchange.model.TpSlExecutionType
import kotlinx.coroutines.flow.Flow

interface FuturesApi {
    /**
     * Emits lists of SpotOpenOrder, not the FuturesOpenOrder type that the other two fetches
     * return.
     */
    fun fetchPositions(forceRefresh: Boolean): Flow<List<SpotOpenOrder>>

    /**
     * Unlike fetchPositions, this is scoped to a single settle coin.
     */
    fun fetchQuotes(forceRefresh: Boolean, settleCoin: String): Flow<List<FuturesOpenOrder>>

    /**
     * coin must always be given, while positionIdx may be null.
     */
    fun fetchTrades(symbol: String, positionIdx: Int?, getOrders: Boolean, coin: String): Flow<List<FuturesOpenOrder>>
    /**
     * Every parameter must be supplied, with null marking a field left unset, and the result
     * arrives as a Flow of String.
     */
    fun submitFuturesOrder(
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
        timeInForce: TimeInForce?
    ): Flow<String>
    /**
     * Suspends and returns the String result directly, or null, instead of a Flow, so callers can
     * name only the fields they need.
     */
    suspend fun createFuturesOrderWithDefaults(
        symbol: String,
        side: OrderSide,
        isLeverage: Int? = null,
        type: OrderType,
        qty: String,
        reduceOnly: Boolean? = null,
        price: String? = null,
        triggerPrice: String? = null,
        triggerDirection: Int? = null,
        triggerBy: TpSlExecutionType? = null,
        takeProfit: String? = null,
        stopLoss: String? = null,
        tpTriggerBy: TpSlExecutionType? = null,
        slTriggerBy: TpSlExecutionType? = null,
        closeOnTrigger: Boolean? = null,
        positionIdx: Int? = null,
        timeInForce: TimeInForce? = null
    ): String?
}
