/*
 * Returns the repository's getIntervals flow of chart periods; the empty FuturesKlineRequirements
 * argument carries no data, and execute does not read it.
 */
package kline.usecase

import app.chart.KLinePeriod
import app.kline.repo.KlineRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FuturesKlineUseCase @Inject constructor(private val futuresKlineRepository: KlineRepository) {


    class FuturesKlineRequirements

    fun execute(requirements: FuturesKlineRequirements): Flow<List<KLinePeriod>> {
        return futuresKlineRepository.getIntervals()
    }
}
