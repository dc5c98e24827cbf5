/*
 * Defines how candle data is read: the list of intervals, a live stream for one symbol and
 * interval, and a snapshot sized by a string limit, ending at an optional startTime.
 */
package kline

import app.chart.KLinePeriod
import com.elsavex.klinechart.model.KLineModel
import kotlinx.coroutines.flow.Flow

interface KlineRepository {
    fun getIntervals(): Flow<List<KLinePeriod>>

    fun streamKline(
        symbol: String,
        interval: KLinePeriod,
    ): Flow<KLineModel>

    fun getKline(
        symbol: String,
        interval: KLinePeriod,
        limit: String,
        shouldSubscribe: Boolean,
        startTime: Long?,
    ): Flow<List<KLineModel>>
}
