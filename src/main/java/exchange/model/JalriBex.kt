/*
 * A coin's name, symbol and logo, and its price in USDT and BTC, all text defaulting to empty.
 */
package exchange.model

import java.io.Serializable

data class JalriBex(
    val name: String = "",
    val symbol: String = "",
    val logo: String = "",
    val priceInUsdt: String = "",
    val priceInBtc: String = ""
) : Serializable
