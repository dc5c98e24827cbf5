/*
 * Gson maps JSON keys orderId and orderLinkId onto the ID-suffixed properties; unlike the other
 * models here, neither property has a default value.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(
    @field:SerializedName("orderId")
    val orderID: String?,

    @field:SerializedName("orderLinkId")
    val orderLinkID: String?
)
