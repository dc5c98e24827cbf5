/*
 * Declares signal operations as Flows: fetching a signal by id, creating one from order parameters
 * to get back a String, and reporting a signal's use for an order.
 */
package signal.repo

import exchange.model.OrderSide
import kotlinx.coroutines.flow.Flow

interface SignalRepository {
    fun getSignal(signalId: String): Flow<Signal>
    fun createSignal(
        symbol: String,
        leverage: String,
        side: OrderSide,
        price: String,
        tpPrice: String? = null,
        slPrice: String? = null
    ): Flow<String>

    fun useSignal(
        signalId: String,
        symbol: String,
        orderId: String
    ): Flow<Unit>
}
