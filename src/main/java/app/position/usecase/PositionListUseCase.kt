/*
 * Fetches one page of closed futures PnL history from getOrderHistory, passing pageNo before
 * limit, the reverse of the field order in PositionPageRequirements.
 */
package app.position.usecase

import accountrepo.TradingRepository
import exchange.model.FuturesClosedPnlHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PositionListUseCase @Inject constructor(
    private val positionRepository: TradingRepository,
) {
    fun execute(requirements: PositionPageRequirements): Flow<List<FuturesClosedPnlHistory>> {
        return positionRepository.getOrderHistory(requirements.pageNo, requirements.limit)
    }

    data class PositionPageRequirements(val limit: Int, val pageNo: Int)
}
