/*
 * Forwards position-mode settings for a symbol, a coin or all of them to updateAccountSettings and
 * returns its Flow of Unit.
 */
package app.position.usecase

import accountrepo.TradingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetPositionModeUseCase @Inject constructor(
    private val positionRepository: TradingRepository
) {

    fun setPositionMode(requirements: Requirements): Flow<Unit> {

        // isOneWayMode is passed as trackPositions; the nullable symbol and coin go through
        // unchanged, null included.
        return positionRepository.updateAccountSettings(
            isApplyToAll = requirements.isApplyToAll,
            trackPositions = requirements.isOneWayMode,
            symbol = requirements.symbol,
            coin = requirements.coin
        )
    }

    data class Requirements(
        val isApplyToAll: Boolean,
        val isOneWayMode: Boolean,
        val symbol: String?,
        val coin: String?
    )
}
