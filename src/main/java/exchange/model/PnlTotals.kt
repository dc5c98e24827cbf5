package exchange.model

data class PnlTotals(
    val today: String? = null,
    val last7Days: String? = null,
    val last30Days: String? = null
) {
    // The P&L screen's names for the same fields.
    val todayPnl get() = today
    val weekPnl get() = last7Days
    val monthPnl get() = last30Days
}
