/*
 * Gson reads the JSON "list" array into futures ticker entries and passes them to TickersResponse.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

class FuturesTickersResponse(
    @SerializedName("list")
    override val list: List<FuturesTickerResponse>? = null
): TickersResponse(list)
