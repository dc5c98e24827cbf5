package kline.usecase

import app.chart.KLinePeriod
import app.kline.repo.KlineRepository
import javax.inject.Inject
import rj.f_2

class FuturesKlineUseCase @Inject constructor(private val futuresKlineRepository: KlineRepository) {


    /**
     * Carries no fields, so execute always returns the repository's full interval list.
     */
    class FuturesKlineRequirements

    fun execute(requirements: FuturesKlineRequirements): f_2<List<KLinePeriod>> {
        return futuresKlineRepository.getIntervals()
    }
}
