/*
 * Holds a coin and a quantity as strings; both default to null.
 */
package com.dorritro.android.data.bybit.v5.model.request

data class BorrowRequest(
    val coin: String? = null,
    val qty: String? = null
)
