// Stand-in for the K-line chart library (com.elsavex.klinechart), which no registry here serves:
// one candle, opened at timestamp (epoch milliseconds).
package com.elsavex.klinechart.model

data class KLineModel(
    val timestamp: Long,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val volume: Double,
    val turnover: Double
)
