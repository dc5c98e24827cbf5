/*
 * Holds a P&L summary as nullable text, with every field null by default.
 */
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
) {
    // The P&L screen's names for the same fields.
    val netProfit get() = netProfitLoss
    val winCount get() = winingDays
    val lossCount get() = losingDays
    /**
     * tradeCount reads breakevenDays, and maxProfit, maxLoss and averageDuration read the two
     * average fields and the ratio; each alias is null whenever its field is.
     */
    val tradeCount get() = breakevenDays
    val maxProfit get() = averageProfit
    val maxLoss get() = averageLoss
    val averageDuration get() = profitLossRatio
}
