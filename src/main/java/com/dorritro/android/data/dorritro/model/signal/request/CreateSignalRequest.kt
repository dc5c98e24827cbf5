/*
 * Holds the fields sent to create a signal. Only pair, side and price are required, and trade and
 * order types default to USDM_FUTURES and LIMIT.
 */
package com.dorritro.android.data.dorritro.model.signal.request

data class CreateSignalRequest(
    val pair: String,
    val side: String,
    val price: String,
    val stopLoss: String? = null,
    val takeProfit: String? = null,
    val leverage: String? = null,
    val oneWayMode: Boolean? = null,
    val expiresAt: Long? = null,
    val sizePercentage: String? = null,
    val tradeType: String = "USDM_FUTURES",
    val orderType: String = "LIMIT"
)
