/*
 * Describes one futures instrument, adding futures-only fields to the shared instrument shape.
 * symbol, baseCoin, quoteCoin and priceFilter override parent properties and are also passed to
 * the parent constructor. priceFilter is narrowed to the futures filter type. Every parameter
 * defaults to null, so Kotlin emits a no-argument constructor Gson can call; keys absent from the
 * JSON stay null.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

class FuturesInstrumentsResponse(
    @SerializedName("symbol")
    override val symbol: String? = null,
    @SerializedName("baseCoin")
    override val baseCoin: String? = null,
    @SerializedName("quoteCoin")
    override val quoteCoin: String? = null,
    @SerializedName("priceFilter")
    override val priceFilter: FuturesPriceFilter? = null,
    @SerializedName("deliveryTime")
    val deliveryTime: String? = null,
    @SerializedName("unifiedMarginTrade")
    val unifiedMarginTrade: Boolean? = null,

    @SerializedName("contractType")
    val contractType: String? = null,
    @SerializedName("lotSizeFilter")
    val lotSizeFilter: FuturesLotSizeFilter? = null,
    @SerializedName("settleCoin")
    val settleCoin: String? = null,
    @SerializedName("leverageFilter")
    val leverageFilter: FuturesLeverageFilter? = null,
    @SerializedName("launchTime")
    val launchTime: String? = null,
    @SerializedName("priceScale")
    val priceScale: String? = null,
    @SerializedName("deliveryFeeRate")
    val deliveryFeeRate: String? = null,
    @SerializedName("fundingInterval")
    val fundingInterval: Int? = null,
    @SerializedName("status")
    val status: String? = null
): InstrumentsResponse(
    symbol = symbol,
    baseCoin = baseCoin,
    quoteCoin = quoteCoin,
    priceFilter = priceFilter
)
