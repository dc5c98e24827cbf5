/*
 * One page of position results, holding the entries, the cursor for the next page and the
 * category; unannotated keys map by property name.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

class PositionsResponse(
    @SerializedName("list")
    val list: List<PositionResponseBybitV5>? = null,

    val nextPageCursor: String? = null,

    val category: String? = null
)
