/*
 * Carries a set-leverage request for one symbol, with separate buy and sell leverage passed as
 * strings.
 */
package com.dorritro.android.data.bybit.v5.model.request

data class PositionSetLeverageRequest(
    val category: String,
    val symbol: String,
    val buyLeverage: String,
    val sellLeverage: String
)
