/*
 * Holds one candle pushed over a socket, with prices and sizes as strings, and turns it into a
 * chart KLineModel.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.elsavex.klinechart.model.KLineModel

data class KlineSocketResponse(
    val volume: String? = null,
    val confirm: Boolean? = null,
    val high: String? = null,
    val low: String? = null,
    val start: Long? = null,
    val end: Long? = null,
    val interval: String? = null,
    val close: String? = null,
    val turnover: String? = null,
    val open: String? = null,
    val timestamp: Long? = null
) {
    fun toKlineModel(): KLineModel {
        // The start time becomes the timestamp, or -1 when start is missing; each missing numeric
        // string becomes 0.0, while a non-numeric string throws NumberFormatException.
        return KLineModel(
            timestamp = this.start ?: -1,
            open = this.open?.toDouble() ?: 0.0,
            high = this.high?.toDouble() ?: 0.0,
            low = this.low?.toDouble() ?: 0.0,
            close = this.close?.toDouble() ?: 0.0,
            volume = this.volume?.toDouble() ?: 0.0,
            turnover = this.turnover?.toDouble() ?: 0.0
        )
    }
}
