package exchange.model

/**
 * Withdrawal limits per day, week and month as the profile's settings give them; the server's
 * daily limit also gives how much of it is used, its total and its currency.
 */
data class WithdrawLimit @JvmOverloads constructor(
    val daily: String = "",
    val weekly: String = "",
    val monthly: String = "",
    val used: String = "",
    val total: String = "",
    val currency: String = ""
)
