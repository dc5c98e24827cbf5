/*
 * Process-wide mutable holder for the futures balance, pending position requests and order
 * history; reset clears both lists and replaces the balance with a new default.
 */
package app.core

import exchange.model.FuturesBalance
import exchange.model.FuturesOpenOrder
import exchange.model.PositionInfo

object AppState {
    val currency = "USDT"
    var state = FuturesBalance()
    private val pendingRequests = arrayListOf<PositionInfo>()
    val history = arrayListOf<FuturesOpenOrder>()

    fun reset() {
        pendingRequests.clear()
        history.clear()
        state = FuturesBalance()
    }
}
