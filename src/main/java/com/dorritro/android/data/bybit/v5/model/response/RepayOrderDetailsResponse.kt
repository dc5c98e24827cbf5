/*
 * Wraps the repayment list; a missing list stays null, not empty.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class RepayOrderDetailsResponse(
	val list: List<RepayListItem>? = null
)
