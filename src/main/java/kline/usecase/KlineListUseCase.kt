package kline.usecase

import app.chart.KLinePeriod
import app.kline.repo.KlineRepository
import com.elsavex.klinechart.model.KLineModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class KlineListUseCase @Inject constructor(private val klineRepository: KlineRepository) {

    /**
     * limit is passed on as a String, unchanged; endTime may be null, and instantLoad and endTime
     * reach getKline by position.
     */
    data class Requirements(val symbol:String,val interval:KLinePeriod,
                            val limit:String,
                            val instantLoad:Boolean,
                            val endTime:Long?)

    fun execute(requirements:Requirements):Flow<List<KLineModel>>{
        return klineRepository.getKline(requirements.symbol,requirements.interval,requirements.limit, requirements.instantLoad, requirements.endTime)
    }
}
