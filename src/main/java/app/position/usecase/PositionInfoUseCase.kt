/*
 * Fetches a possibly null PositionInfo for a symbol and position index by forwarding both to the
 * trading repository.
 */
package app.position.usecase

import accountrepo.TradingRepository
import exchange.model.PositionInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PositionInfoUseCase @Inject constructor(
    private val positionRepository: TradingRepository
) {

    fun fetchPositionInfo(requirements: Requirements): Flow<PositionInfo?> {

        // refreshPositions is fixed at false, so callers of this class cannot ask for a refresh.
        return positionRepository.getPositionInfo(
            refreshPositions = false,
            symbol = requirements.symbol,
            positionIdx = requirements.positionIdx
        )
    }

    data class Requirements(val symbol: String, val positionIdx: Int)
}
