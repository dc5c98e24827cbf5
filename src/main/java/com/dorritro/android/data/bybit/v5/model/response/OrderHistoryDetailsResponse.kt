/*
 * Holds one order record decoded by Gson from order-history JSON; SerializedName maps the orderId,
 * orderLinkId, blockTradeId and smpOrderId keys onto the ID-suffixed properties, and every other
 * property takes its JSON key from its own name.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the JSON simply yields null; prices, quantities,
 * fees and times stay strings for callers to parse, while positionIdx, triggerDirection and
 * smpGroup arrive as Long and reduceOnly and closeOnTrigger as Boolean.
 */
data class OrderHistoryDetailsResponse(
    @SerializedName("orderId") val orderID: String?,
    @SerializedName("orderLinkId") val orderLinkID: String?,
    @SerializedName("blockTradeId") val blockTradeID: String?,
    val symbol: String?,
    val price: String?,
    val qty: String?,
    val side: String?,
    val isLeverage: String?,
    val positionIdx: Long?,
    val orderStatus: String?,
    val cancelType: String?,
    val rejectReason: String?,
    val avgPrice: String?,
    val leavesQty: String?,
    val leavesValue: String?,
    val cumExecQty: String?,
    val cumExecValue: String?,
    val cumExecFee: String?,
    val timeInForce: String?,
    val orderType: String?,
    val stopOrderType: String?,
    val orderIv: String?,
    val triggerPrice: String?,
    val takeProfit: String?,
    val stopLoss: String?,
    val tpTriggerBy: String?,
    val slTriggerBy: String?,
    val triggerDirection: Long?,
    val triggerBy: String?,
    val lastPriceOnCreated: String?,
    val reduceOnly: Boolean?,
    val closeOnTrigger: Boolean?,
    val smpType: String?,
    val smpGroup: Long?,
    @SerializedName("smpOrderId") val smpOrderID: String?,
    val tpslMode: String?,
    val tpLimitPrice: String?,
    val slLimitPrice: String?,
    val placeType: String?,
    val createdTime: String?,
    val updatedTime: String?
)
