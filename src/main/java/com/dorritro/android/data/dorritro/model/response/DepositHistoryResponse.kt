/*
 * Carries one deposit history record with every field nullable, and converts it into the non-null
 * DepositHistory model.
 */
package com.dorritro.android.data.dorritro.model.response

import exchange.model.DepositHistory

class DepositHistoryResponse(
    var asset: String?,
    var amount: String?,
    var network: String?,
    var status: String?,
    var fromAddress: String?,
    var toAddress: String?,
    var toMemo: String?,
    var txId: String?,
    var createdAt: Long?
) {
    /**
     * The arguments are positional and in a different order from this class's fields, so
     * reordering them would silently swap strings. Missing strings become empty and a missing
     * createdAt becomes -1.
     */
    fun mapToDepositHistory(): DepositHistory {
        return DepositHistory(
            asset ?: "",
            network ?: "",
            fromAddress ?: "",
            toAddress ?: "",
            toMemo ?: "",
            amount ?: "",
            status ?: "",
            txId ?: "",
            createdAt ?: -1L
        )
    }

}
