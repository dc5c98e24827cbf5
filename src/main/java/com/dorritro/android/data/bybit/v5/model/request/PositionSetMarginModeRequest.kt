/*
 * Carries a margin-mode change for one symbol: the trade mode plus buy and sell leverage, all
 * required strings.
 */
package com.dorritro.android.data.bybit.v5.model.request

data class PositionSetMarginModeRequest(
    val category: String,
    val symbol: String,
    val tradeMode: String,
    val buyLeverage: String,
    val sellLeverage: String
)
