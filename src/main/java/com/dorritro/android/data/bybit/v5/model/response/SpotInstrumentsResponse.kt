/*
 * Gson model for one spot instrument of instruments-info. It extends InstrumentsResponse with the
 * lot size filter, margin setting and status that only spot instruments carry. The four shared
 * fields are overridden with their own @SerializedName and also passed on to the base constructor,
 * so code holding the base type sees the same values. Every field is nullable and defaults to null
 * when its key is absent.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

/**
 * A spot instrument of instruments-info. hasMargin is true unless marginTrading is "none" or absent.
 */
class SpotInstrumentsResponse(
    @SerializedName("symbol")
    override val symbol: String? = null,
    @SerializedName("baseCoin")
    override val baseCoin: String? = null,
    @SerializedName("quoteCoin")
    override val quoteCoin: String? = null,
    @SerializedName("priceFilter")
    override val priceFilter: FuturesPriceFilter? = null,
    @SerializedName("lotSizeFilter")
    val lotSizeFilter: SpotLotSizeFilter? = null,
    @SerializedName("marginTrading")
    val marginTrading: String? = null,
    @SerializedName("status")
    val status: String? = null
) : InstrumentsResponse(
    symbol = symbol,
    baseCoin = baseCoin,
    quoteCoin = quoteCoin,
    priceFilter = priceFilter
) {
    /**
     * A null margin setting and "none" both give false; any other value counts as margin-enabled.
     */
    val hasMargin: Boolean
        get() = marginTrading != null && marginTrading != "none"
}

/**
 * Order size and amount limits, kept as the strings the API sends; an absent key leaves its field
 * null.
 */
class SpotLotSizeFilter(
    @SerializedName("basePrecision") val basePrecision: String? = null,
    @SerializedName("quotePrecision") val quotePrecision: String? = null,
    @SerializedName("minOrderQty") val minOrderQty: String? = null,
    @SerializedName("maxOrderQty") val maxOrderQty: String? = null,
    @SerializedName("minOrderAmt") val minOrderAmt: String? = null,
    @SerializedName("maxOrderAmt") val maxOrderAmt: String? = null
)
