/*
 * Tests ReversePositionUseCase with a fake FuturesApi. The fake records each order placed through
 * createFuturesOrderWithDefaults and returns an id for it, while its flow members emit nothing.
 * The use case's flow is collected into a list, so every step it emits is seen. The recorded lines
 * show both the order of the calls and their arguments.
 */
package app.position.usecase

import accountrepo.FuturesApi
import exchange.model.OrderSide
import exchange.model.OrderType
import exchange.model.PositionInfo
import exchange.model.TimeInForce
import exchange.model.TpSlExecutionType
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Reversing a hedge-mode long first closes it reduce-only, then opens the same size short on the other hedge side. */
class ReversePositionUseCaseTest {

    @Test
    fun closesThenOpensTheOtherSide() = runBlocking {
        val orders = mutableListOf<String>()
        // Only createFuturesOrderWithDefaults records anything. Orders placed through
        // submitFuturesOrder would leave the list empty and fail the assertion.
        val repository = object : FuturesApi {
            override fun fetchPositions(forceRefresh: Boolean) = emptyFlow<List<exchange.model.SpotOpenOrder>>()
            override fun fetchQuotes(forceRefresh: Boolean, settleCoin: String) = emptyFlow<List<exchange.model.FuturesOpenOrder>>()
            override fun fetchTrades(symbol: String, positionIdx: Int?, getOrders: Boolean, coin: String) = emptyFlow<List<exchange.model.FuturesOpenOrder>>()
            override fun submitFuturesOrder(
                symbol: String, side: OrderSide, isLeverage: Int?, orderType: OrderType, qty: String, reduceOnly: Boolean?,
                price: String?, triggerPrice: String?, triggerDirection: Int?, triggerBy: TpSlExecutionType?, takeProfit: String?,
                stopLoss: String?, tpTriggerBy: TpSlExecutionType?, slTriggerBy: TpSlExecutionType?, closeOnTrigger: Boolean?,
                positionIdx: Int?, timeInForce: TimeInForce?
            ) = emptyFlow<String>()
            override suspend fun createFuturesOrderWithDefaults(
                symbol: String, side: OrderSide, isLeverage: Int?, type: OrderType, qty: String, reduceOnly: Boolean?,
                price: String?, triggerPrice: String?, triggerDirection: Int?, triggerBy: TpSlExecutionType?, takeProfit: String?,
                stopLoss: String?, tpTriggerBy: TpSlExecutionType?, slTriggerBy: TpSlExecutionType?, closeOnTrigger: Boolean?,
                positionIdx: Int?, timeInForce: TimeInForce?
            ): String? {
                // Each call becomes one line, so the assertion compares symbol, side, type, size,
                // reduce-only flag and hedge index together.
                orders += "$symbol $side $type $qty reduceOnly=$reduceOnly idx=$positionIdx"
                // The ids follow the call count: id1, then id2.
                return "id${orders.size}"
            }
        }
        // A hedge-mode long of 0.5 on index 1.
        val position = PositionInfo(symbol = "BTCUSDT", positionIdx = 1, side = OrderSide.BUY, size = "0.5")
        val steps = ReversePositionUseCase(repository).run(ReversePositionUseCase.Requirements(position)).toList()

        // The steps' second member is false for the first step and true for the second.
        assertEquals(listOf(false, true), steps.map { it.second })
        // Both orders are market sells of 0.5. The close passes reduceOnly true on index 1, and
        // the open passes null on index 2, the other hedge side.
        assertEquals(
            listOf("BTCUSDT SELL MARKET 0.5 reduceOnly=true idx=1", "BTCUSDT SELL MARKET 0.5 reduceOnly=null idx=2"),
            orders,
        )
    }
}
