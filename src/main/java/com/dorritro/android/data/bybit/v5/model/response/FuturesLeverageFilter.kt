/*
 * Gson maps the futures leverage limits and step here, with each value kept as a nullable string.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

data class FuturesLeverageFilter(
    @SerializedName("minLeverage") val minLeverage: String? = null,
    @SerializedName("leverageStep") val leverageStep: String? = null,
    @SerializedName("maxLeverage") val maxLeverage: String? = null,
)
