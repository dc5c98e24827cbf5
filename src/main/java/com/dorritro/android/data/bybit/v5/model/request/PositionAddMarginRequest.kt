/*
 * Carries an add-margin request whose fields are optional; Gson writes positionIdx, which defaults
 * to 0, under the JSON name position_idx.
 */
package com.dorritro.android.data.bybit.v5.model.request

import com.google.gson.annotations.SerializedName

data class PositionAddMarginRequest(
    val category: String? = null,
    val symbol: String? = null,
    val side: String? = null,
    val margin: String? = null,
    @SerializedName("position_idx")
    val positionIdx: Int = 0
)
