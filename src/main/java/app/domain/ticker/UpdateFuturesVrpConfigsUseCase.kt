/*
 * Wraps futuresTickerRepository.refresh in a cold flow. Nothing runs until the flow is collected,
 * and each collection triggers exactly one refresh.
 */
package app.domain.ticker

import futures.ticker.FuturesTickerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateFuturesVrpConfigsUseCase @Inject constructor(
    private val futuresTickerRepository: FuturesTickerRepository,
) {

    fun run(requirements: VrpRequirements): Flow<Unit> = flow {
        futuresTickerRepository.refresh()
        // Emitted only after refresh returns. If refresh throws, the collector receives the
        // exception instead of Unit.
        emit(Unit)
    }
    class VrpRequirements
}
