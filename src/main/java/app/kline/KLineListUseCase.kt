/*
 * Turns a KLineRequirements bundle into one KlineRepository.getKline call and returns the
 * repository's Flow of candle lists untouched, so loading and paging rules live in the repository.
 */
package app.kline

import app.chart.KLinePeriod
import com.elsavex.klinechart.model.KLineModel
import javax.inject.Inject
import kline.KlineRepository
import kotlinx.coroutines.flow.Flow

class KLineListUseCase @Inject constructor(private val klineRepository: KlineRepository) {

    data class KLineRequirements(
        val symbol: String,
        val interval: KLinePeriod,
        val limit: String,
        val firstLoad: Boolean,
        val endTime: Long?
    )

    /**
     * Fields are passed positionally, so their order here must match getKline's parameter order.
     */
    fun fetchKLines(requirements: KLineRequirements): Flow<List<KLineModel>> = klineRepository.getKline(
        requirements.symbol,
        requirements.interval,
        requirements.limit,
        requirements.firstLoad,
        requirements.endTime
    )

}
