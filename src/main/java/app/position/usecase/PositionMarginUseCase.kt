/*
 * Passes symbol, position index and margin from Requirements to setPositionAddMargin and returns
 * its Flow of Unit.
 */
package app.position.usecase

import accountrepo.TradingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PositionMarginUseCase @Inject constructor(
    private val positionRepository: TradingRepository
) {

    fun setPositionMargin(requirements: Requirements): Flow<Unit> {
        return positionRepository.setPositionAddMargin(
            symbol = requirements.symbol,
            positionIdx = requirements.positionIdx,
            margin = requirements.margin
        )
    }

    /**
     * margin is a String, so no numeric parsing or range check happens before the repository call.
     */
    data class Requirements(val symbol: String, val margin: String, val positionIdx: Int)
}
