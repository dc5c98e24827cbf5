/*
 * One repayment record: its id, serial number and repaid amount, interest and principal.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class TransactIdsItem(
    val repaidInterest: String? = null,
    val repaidSerialNumber: String? = null,
    val transactId: String? = null,
    val repaidAmount: String? = null,
    val repaidPrincipal: String? = null,
)
