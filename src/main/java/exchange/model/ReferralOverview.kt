package exchange.model

/**
 * Totals are display text with their unit.
 */
data class ReferralOverview(
    val totalWithdrawn: String = "",
    val totalReferredUsers: Int = 0,
    val totalSpotTrades: String = "",
    val totalDeposited: String = "",
    val totalFutureTrades: String = "",
    val totalUserRewards: String = ""
)
