package exchange.model

data class PnlTotals(
    val today: String? = null,
    val last7Days: String? = null,
    val last30Days: String? = null
)
