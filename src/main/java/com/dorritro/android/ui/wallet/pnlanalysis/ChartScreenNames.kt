/*
 * Gives the P&L chart screen readable names for the generic fields of its layout binding and
 * header binding. Each property is a plain getter that returns the same view on every read, so it
 * holds no state and works as soon as the binding exists.
 */
package com.dorritro.android.ui.wallet.pnlanalysis

import app.binding.ChartScreenBinding
import app.binding.HeaderBinding2

// The P&L screen's names for the views of chart_screen, whose binding names them otherwise.
internal val ChartScreenBinding.toolbar get() = header
/**
 * These two extend the header binding rather than the screen binding, so they are called on a
 * HeaderBinding2, not on ChartScreenBinding.
 */
internal val HeaderBinding2.toolbarTitle get() = title
internal val HeaderBinding2.backButton get() = icon
internal val ChartScreenBinding.customButton get() = legendValue
internal val ChartScreenBinding.customRangeLayout get() = extraContainer
internal val ChartScreenBinding.filterRecycler get() = transactionList
internal val ChartScreenBinding.updateTimeText get() = legendLabel
/**
 * The ten statistics map in order onto statLabel1 to statLabel10.
 */
internal val ChartScreenBinding.totalProfitText get() = statLabel1
internal val ChartScreenBinding.totalLossText get() = statLabel2
internal val ChartScreenBinding.maxProfitText get() = statLabel3
internal val ChartScreenBinding.maxLossText get() = statLabel4
internal val ChartScreenBinding.netProfitText get() = statLabel5
internal val ChartScreenBinding.winRateText get() = statLabel6
internal val ChartScreenBinding.tradeCountText get() = statLabel7
internal val ChartScreenBinding.winCountText get() = statLabel8
internal val ChartScreenBinding.lossCountText get() = statLabel9
internal val ChartScreenBinding.averageDurationText get() = statLabel10
internal val ChartScreenBinding.todayPnlText get() = firstValue
internal val ChartScreenBinding.weekPnlText get() = secondValue
internal val ChartScreenBinding.monthPnlText get() = footerTitle
internal val ChartScreenBinding.pnlProgressbar get() = barLoading
internal val ChartScreenBinding.cumPnlProgressbar get() = lineLoading
