package exchange.model

/**
 * Amounts are display text with their unit; dates are epoch milliseconds, -1 when missing.
 */
data class DistributionHistoryItem(
    val spotCommissionEarned: String = "",
    val futuresUSDMCommissionEarned: String = "",
    val secondLayerCommissionEarned: String = "",
    val fromDate: Long = -1L,
    val toDate: Long = -1L,
    val distributedAt: Long = -1L
)
