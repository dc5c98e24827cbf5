/*
 * Mutable holder for one transaction entry; every field may be null.
 */
package com.dorritro.android.data.dorritro.model.response

class TransactionResponse(
    var type: String?,
    var asset: String?,
    var amount: String?,
    var priceInUsdt: String?,
    var status: String?,
    var updatedAt: Long?
)
