/*
 * Turns a symbol and period into a KlineRepository.streamKline call and returns a Flow of single
 * KLineModel values rather than lists.
 */
package app.kline

import app.chart.KLinePeriod
import com.elsavex.klinechart.model.KLineModel
import javax.inject.Inject
import kline.KlineRepository
import kotlinx.coroutines.flow.Flow

class LatestKLineUseCase @Inject constructor(private val klineRepository: KlineRepository) {

    data class LatestKLineRequirements(
        val symbol: String,
        val interval: KLinePeriod
    )

    /**
     * Named arguments bind symbol and interval by name, not by position.
     */
    fun fetchLatestKLine(requirements: LatestKLineRequirements): Flow<KLineModel> =
        klineRepository.streamKline(
            symbol = requirements.symbol,
            interval = requirements.interval
        )

}
