/*
 * Wraps an injected KlineRepository so callers receive its list of chart periods as a Flow.
 */
package app.kline

import app.chart.KLinePeriod
import javax.inject.Inject
import kline.KlineRepository
import kotlinx.coroutines.flow.Flow

class FuturesKlineListUseCase @Inject constructor(private val futuresKlineRepository: KlineRepository) {

    class FuturesRequirements

    fun fetchFuturesKlines(
        requirements: FuturesRequirements
    ): Flow<List<KLinePeriod>> {
        // The repository's Flow is returned directly, with no mapping.
        return futuresKlineRepository.getIntervals()
    }

}
