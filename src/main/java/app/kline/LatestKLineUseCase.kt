package app.kline

import app.chart.KLinePeriod
import com.elsavex.klinechart.model.KLineModel
import javax.inject.Inject
import kline.KlineRepository
import rj.f_2

class LatestKLineUseCase @Inject constructor(private val klineRepository: KlineRepository) {

    data class Requirements(
        val symbol: String,
        val interval: KLinePeriod
    )

    /**
     * Only symbol and interval are forwarded; the result is what streamKline returns for that
     * pair.
     */
    fun fetchLatestKLine(requirements: Requirements): f_2<KLineModel> =
        klineRepository.streamKline(
            symbol = requirements.symbol,
            interval = requirements.interval
        )

}
