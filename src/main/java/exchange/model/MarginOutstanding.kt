package exchange.model

/**
 * A borrowed coin still owed: amounts are decimal text truncated to eight places.
 */
data class MarginOutstanding(
    val coin: String = "",
    val freeSpotAmount: String = "",
    val totalInterest: String = "",
    val borrowedPrincipal: String = "",
    val interestAccrued: String = ""
)
