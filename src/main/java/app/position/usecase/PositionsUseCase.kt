/*
 * Returns the repository's map from String keys to PositionInfo lists, as produced by
 * getBalancesByCoin.
 */
package app.position.usecase

import accountrepo.TradingRepository
import exchange.model.PositionInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PositionsUseCase @Inject constructor(
    private val positionRepository: TradingRepository
) {

    fun fetchPositions(requirements: Requirements): Flow<Map<String, List<PositionInfo>>> {
        return positionRepository.getBalancesByCoin(
            refreshPositions = requirements.shouldRequestPositions
        )
    }

    /**
     * shouldRequestPositions is passed as refreshPositions, the only choice a caller makes here.
     */
    data class Requirements(val shouldRequestPositions: Boolean)
}
