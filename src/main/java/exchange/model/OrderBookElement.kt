package exchange.model

/**
 * Every field is a string, so nothing here checks the numbers.
 */
data class OrderBookElement(
    val price: String,
    val amount: String,
    val cumToMaxRatio: String,
    val previousCumToMaxRatio: String
)
