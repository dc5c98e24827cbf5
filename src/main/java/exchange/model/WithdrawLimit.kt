package exchange.model

/**
 * Withdrawal limits per day, week and month as the profile's settings give them.
 */
data class WithdrawLimit(
    val dailyLimit: String = "",
    val weeklyLimit: String = "",
    val monthlyLimit: String = ""
)
