/*
 * Holds one borrow record; every field is nullable and defaults to null, so absent values read as
 * null, and amounts stay strings.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class BorrowListItem(

	val accountId: String? = null,

	val remainAmount: String? = null,

	val createdTime: Long? = null,

	val interestAmount: String? = null,

	val interestBalance: String? = null,

	val id: String? = null,

	val type: Int? = null,

	val loanAmount: String? = null,

	val coin: String? = null,

	val loanBalance: String? = null,

	val status: Int? = null
)
