package exchange.model

import java.io.Serializable

/**
 * One transfer between wallets; transferDate is -1 when missing.
 */
data class HistoryEntry(
    val asset: String = "",
    val amount: String = "",
    val fromAccountType: String = "",
    val toAccountType: String = "",
    val transferDate: Long = -1L,
    val status: String = ""
) : Serializable
