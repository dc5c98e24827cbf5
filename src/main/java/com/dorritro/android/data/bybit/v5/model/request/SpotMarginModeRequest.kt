package com.dorritro.android.data.bybit.v5.model.request

/**
 * spotMarginMode is "1" to turn spot margin trading on and "0" to turn it off.
 */
data class SpotMarginModeRequest(
    val spotMarginMode: String
)
