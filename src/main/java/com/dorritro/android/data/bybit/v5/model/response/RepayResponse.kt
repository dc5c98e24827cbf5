package com.dorritro.android.data.bybit.v5.model.response

/**
 * A missing repayId gives null here rather than an error.
 */
data class RepayResponse(
	val repayId: String? = null
)
