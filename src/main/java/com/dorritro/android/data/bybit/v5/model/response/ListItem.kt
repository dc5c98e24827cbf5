/*
 * Pairs an orderId with an orderLinkId, each read from its same-named JSON key.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

data class ListItem(

	@SerializedName("orderLinkId")
	val orderLinkId: String? = null,

	@SerializedName("orderId")
	val orderId: String? = null
)
