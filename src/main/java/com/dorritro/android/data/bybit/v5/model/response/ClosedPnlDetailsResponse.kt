/*
 * Holds one closed profit-and-loss record parsed by Gson. Every field is a nullable String, so a
 * missing JSON key is left null, and prices, sizes and timestamps stay as text for callers to
 * convert.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

data class ClosedPnlDetailsResponse(
    val symbol: String?,
    val orderType: String?,
    val leverage: String?,
    val updatedTime: String?,
    val side: String?,
    @SerializedName("orderId")
    val orderID: String?,
    val closedPnl: String?,
    val avgEntryPrice: String?,
    val qty: String?,
    val cumEntryValue: String?,
    val createdTime: String?,
    val orderPrice: String?,
    val closedSize: String?,
    val avgExitPrice: String?,
    val execType: String?,
    val fillCount: String?,
    val cumExitValue: String?,
)
