/*
 * Holds futures price bounds read by Gson, and passes tickSize up to the shared PriceFilter base.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

/**
 * It is not a data class, so no equals, copy or componentN is generated here.
 */
class FuturesPriceFilter(
    @SerializedName("minPrice") val minPrice: String? = null,
    @SerializedName("maxPrice") val maxPrice: String? = null,
    @SerializedName("tickSize") override val tickSize: String? = null,
) : PriceFilter(tickSize)
