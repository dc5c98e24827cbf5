package exchange.model

import java.io.Serializable

data class HoldingEntry(
    val type: TransferType,
    val asset: String = "",
    val amount: String = "",
    val priceInUsdt: String = "",
    val status: String = "",
    val updatedAt: Long? = null
) : Serializable {
    // The transaction rows' names for the same fields; account is the status as the rows title it.
    val currency get() = asset
    val amountUsd get() = priceInUsdt
    val timestamp get() = updatedAt
    val account get() = OrderStatus2.fromValue(status)
}
