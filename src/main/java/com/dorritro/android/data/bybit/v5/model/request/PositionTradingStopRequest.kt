/*
 * Carries a position's category, symbol and index, plus optional take-profit, stop-loss and
 * trigger settings.
 */
package com.dorritro.android.data.bybit.v5.model.request

data class PositionTradingStopRequest(
    val category: String,
    val symbol: String,
    val takeProfit: String? = null,
    val stopLoss: String? = null,
    val tpTriggerBy: String? = null,
    val slTriggerBy: String? = null,
    val positionIdx: Int
)
