/*
 * Holds trading performance figures, such as profit, loss, day counts, win rate and ratios, all as
 * nullable strings.
 */
package com.dorritro.android.data.dorritro.model.response

/**
 * No parameter has a default, so a caller must pass all eleven values, with null allowed for each.
 */
data class Summary(  val totalProfit: String?,
                     val totalLoss: String?,
                     val totalCumPnl: String?,
                     val netProfitLoss: String?,
                     val winingDays: String?,
                     val losingDays: String?,
                     val breakevenDays: String?,
                     val winRate: String?,
                     val averageProfit: String?,
                     val averageLoss: String?,
                     val profitLossRatio: String?,)
