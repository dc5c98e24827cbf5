package exchange.model

import java.io.Serializable

data class HoldingEntry(
    val type: TransferType,
    val asset: String = "",
    val amount: String = "",
    val priceInUsdt: String = "",
    val status: String = "",
    val updatedAt: Long? = null
) : Serializable
