/*
 * Holds one trade execution record as Gson parses it from JSON. Prices, quantities, fees, rates
 * and times stay as strings, so callers must parse them before doing arithmetic. Every property is
 * nullable, so a key missing from the payload leaves null.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

data class ExecutionDetailsResponse(
    val symbol: String?,
    val orderType: String?,
    val underlyingPrice: String?,
    @SerializedName("orderLinkId")
    val orderLinkID: String?,
    val side: String?,
    val indexPrice: String?,
    @SerializedName("orderId")
    val orderID: String?,
    val stopOrderType: String?,
    val leavesQty: String?,
    val execTime: String?,
    val isMaker: Boolean?,
    val execFee: String?,
    val feeRate: String?,
    @SerializedName("execId")
    val execID: String?,
    val tradeIv: String?,
    @SerializedName("blockTradeId")
    val blockTradeID: String?,
    val markPrice: String?,
    val execPrice: String?,
    val markIv: String?,
    val orderQty: String?,
    val orderPrice: String?,
    val execValue: String?,
    val execType: String?,
    val execQty: String?,
    val closedSize: String?
)
