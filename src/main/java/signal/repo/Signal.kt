/*
 * Holds one trading signal; every field has a default, so Signal() is the empty value used when
 * the API returns nothing.
 */
package signal.repo

import exchange.model.OrderSide

data class Signal(
    val signalId: String = "",
    val symbol: String = "",
    val leverage: String = "",
    val side: OrderSide = OrderSide.BUY,
    val price: String = "",
    val tpPrice: String? = null,
    val slPrice: String? = null,
    val referralId: String = "",
    val registerUrl: String = "",
    val avatar: String = "",
    val createdAt: Long = -1
)
