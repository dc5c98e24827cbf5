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
) {
    // The referral screen's names for the six totals.
    val totalEarnings get() = totalUserRewards
    val totalReferrals get() = totalReferredUsers
    val todayEarnings get() = totalSpotTrades
    val monthEarnings get() = totalFutureTrades
    val lastEarnings get() = totalDeposited
    val lastReferrals get() = totalWithdrawn
}
