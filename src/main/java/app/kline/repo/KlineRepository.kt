/*
 * Declares the kline data contract: a flow of available periods, a live candle stream for a symbol
 * and period, and paged historical candle fetches.
 */
package app.kline.repo

import app.chart.KLinePeriod
import com.elsavex.klinechart.model.KLineModel
import kotlinx.coroutines.flow.Flow

interface KlineRepository {
    fun getIntervals(): Flow<List<KLinePeriod>>
    fun streamKline(symbol: String, interval: KLinePeriod): Flow<KLineModel>
    fun getKline(
        symbol: String,
        interval: KLinePeriod,
        limit: String,
        hasPastScroll: Boolean,
        startTime: Long?,
    ): Flow<List<KLineModel>>
}
