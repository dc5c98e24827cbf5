/*
 * Wraps a nullable list of ListItem entries, which Gson reads from the JSON key "list".
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

data class CancelAllOrderResponse(
    @field:SerializedName("list")
    val list: List<ListItem>? = null
)
