/*
 * Holds an asset's name, symbol, logo and USDT and BTC prices as nullable strings.
 */
package com.dorritro.android.data.dorritro.model.response

class JalriBexResponse(
    val name: String?,
    val symbol: String?,
    val logo: String?,
    val priceInUsdt: String?,
    val priceInBtc: String?
)
