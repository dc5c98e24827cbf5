/*
 * Gson model for one position entry: each key maps to a nullable property defaulting to null, so
 * an absent key stays null. Prices, sizes, leverage, PnL and times are kept as raw strings, and
 * only the flag, index and mode fields are Int. Because every parameter has a default, Kotlin also
 * emits a no-argument constructor, which lets Gson fill the fields reflectively. The one derived
 * member reads positionStatus.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

data class PositionResponseBybitV5(
    @SerializedName("symbol")
    val symbol: String? = null,

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("leverage")
    val leverage: String? = null,

    @SerializedName("entryPrice")
    val entryPrice: String? = null,

    @SerializedName("autoAddMargin")
    val autoAddMargin: Int? = null,

    @SerializedName("avgPrice")
    val avgPrice: String? = null,

    @SerializedName("liqPrice")
    val liqPrice: String? = null,

    @SerializedName("riskLimitValue")
    val riskLimitValue: String? = null,

    @SerializedName("positionValue")
    val positionValue: String? = null,

    @SerializedName("positionBalance")
    val positionBalance: String? = null,

    @SerializedName("takeProfit")
    val takeProfit: String? = null,

    @SerializedName("tpslMode")
    val tpslMode: String? = null,

    @SerializedName("riskId")
    val riskId: Int? = null,

    @SerializedName("trailingStop")
    val trailingStop: String? = null,

    @SerializedName("unrealisedPnl")
    val unrealisedPnl: String? = null,

    @SerializedName("markPrice")
    val markPrice: String? = null,

    @SerializedName("adlRankIndicator")
    val adlRankIndicator: Int? = null,

    @SerializedName("cumRealisedPnl")
    val cumRealisedPnl: String? = null,

    @SerializedName("positionMM")
    val positionMM: String? = null,

    @SerializedName("createdTime")
    val createdTime: String? = null,

    @SerializedName("positionIdx")
    val positionIdx: Int? = null,

    @SerializedName("positionIM")
    val positionIM: String? = null,

    @SerializedName("updatedTime")
    val updatedTime: String? = null,

    @SerializedName("side")
    val side: String? = null,

    @SerializedName("bustPrice")
    val bustPrice: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("positionStatus")
    val positionStatus: String? = null,

    @SerializedName("stopLoss")
    val stopLoss: String? = null,

    @SerializedName("tradeMode")
    val tradeMode: Int? = null
) {
    // Three-state result: null when positionStatus is null, true only for the exact,
    // case-sensitive "Inactive", and false for anything else, so "inactive" gives false.
    val isInactive: Boolean?
        get() = positionStatus?.let { it == "Inactive" }
}
