/*
 * Holds the futures order-quantity limits and step as Gson reads them from JSON, each one a
 * nullable string left unparsed.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

data class FuturesLotSizeFilter(
    @SerializedName("qtyStep") val qtyStep: String? = null,
    @SerializedName("postOnlyMaxOrderQty") val postOnlyMaxOrderQty: String? = null,
    @SerializedName("maxOrderQty") val maxOrderQty: String? = null,
    @SerializedName("minOrderQty") val minOrderQty: String? = null,
)
