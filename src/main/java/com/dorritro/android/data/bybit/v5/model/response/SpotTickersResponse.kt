/*
 * Wraps the spot ticker list, which the JSON key "list" fills.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

class SpotTickersResponse(
    @SerializedName("list")
    override val list: List<SpotTickerResponse>? = null
) : TickersResponse(list)
