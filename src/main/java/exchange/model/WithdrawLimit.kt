package exchange.model

/**
 * Withdrawal limits per day, week and month as the profile's settings give them.
 */
data class WithdrawLimit(
    val daily: String = "",
    val weekly: String = "",
    val monthly: String = ""
)
