/*
 * Holds one transfer record whose fields are all optional and converts it into an exchange
 * HistoryEntry with non-null values.
 */
package com.dorritro.android.data.dorritro.model.response

import exchange.model.HistoryEntry

class TransferHistoryResponse(
    val asset: String? = null,
    val amount: String? = null,
    val fromAccountType: String? = null,
    val toAccountType: String? = null,
    val status: String? = null,
    val transferDate: Long? = null,
) {

    /**
     * Each null string becomes empty and a null transferDate becomes -1L, so a record with only an
     * asset set maps to that asset, empty texts and date -1.
     */
    fun mapToTransferHistory(): HistoryEntry {
        return HistoryEntry(
            asset = asset.orEmpty(),
            amount = amount.orEmpty(),
            fromAccountType = fromAccountType.orEmpty(),
            toAccountType = toAccountType.orEmpty(),
            transferDate = transferDate?.toLong() ?: -1L,
            status = status.orEmpty()
        )
    }

}
