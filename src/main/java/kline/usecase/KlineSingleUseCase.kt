/*
 * Passes a symbol and interval to the repository's streamKline and returns its flow of single
 * KLineModel values unchanged; nothing is cached or transformed here.
 */
package kline.usecase

import app.chart.KLinePeriod
import app.kline.repo.KlineRepository
import com.elsavex.klinechart.model.KLineModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class KlineSingleUseCase @Inject constructor(private val klineRepository: KlineRepository) {

    data class Requirements(val symbol:String,val interval:KLinePeriod)

    fun execute(requirements:Requirements):Flow<KLineModel>{
        return klineRepository.streamKline(requirements.symbol,requirements.interval)
    }

}
