package app.kline

import app.chart.KLinePeriod
import javax.inject.Inject
import kline.KlineRepository
import rj.f_2

class FuturesKlineListUseCase @Inject constructor(private val futuresKlineRepository: KlineRepository) {

    class FuturesRequirements

    fun fetchFuturesKlines(
        requirements: FuturesRequirements
    ): f_2<List<KLinePeriod>> {
        // The requirements argument is never read; every call returns the repository's interval
        // list.
        return futuresKlineRepository.getIntervals()
    }

}
