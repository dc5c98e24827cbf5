/*
 * One token's entry in a loan account; every amount stays a nullable, unparsed string.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class LoanAccountListItem(
    val loan: String? = null,
    val total: String? = null,
    val tokenId: String? = null,
    val interest: String? = null,
    val remainAmount: String? = null,
    val free: String? = null,
    val locked: String? = null
)
