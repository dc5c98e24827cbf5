/*
 * Carries the two identifiers returned for a newly placed order; either may be null.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class CreateOrderResponse(val orderId: String?,val orderLinkId: String?)
