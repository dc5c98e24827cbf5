package exchange.model

data class PnlSummary(
    val totalProfit: String? = null,
    val totalLoss: String? = null,
    val totalCumPnl: String? = null,
    val netProfitLoss: String? = null,
    val winingDays: String? = null,
    val losingDays: String? = null,
    val breakevenDays: String? = null,
    val winRate: String? = null,
    val averageProfit: String? = null,
    val averageLoss: String? = null,
    val profitLossRatio: String? = null
)
