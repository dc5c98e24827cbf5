package com.dorritro.android.data.bybit.v5.model.response

/**
 * Carries one nullable transaction id string, which is null when the value is absent.
 */
data class BorrowResponse(

	val transactId: String? = null
)
