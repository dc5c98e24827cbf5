/*
 * Groups realized PnL totals with chart data; by default updatedAt is null.
 */
package exchange.model

data class PnlAnalysis(
    val updatedAt: Long? = null,
    val totalRealizedPnl: PnlTotals = PnlTotals(),
    val charts: Charts2 = Charts2()
)
