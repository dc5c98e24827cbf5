package exchange.model

/**
 * Every field must be supplied, unlike the other models here, which have defaults.
 */
data class RepayCoinInfo(
    val coin: String,
    val totalDebt: String, // total amt owed for a given asset
    val totalInterest: String,
    val totalBorrowed: String,
    val repaymentPrecision: Int
)
