/*
 * Sends a symbol with separate buy and sell leverage values to the repository's cancelOrder call
 * and returns its Flow of Unit.
 */
package app.position.usecase

import accountrepo.TradingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetLeverageUseCase @Inject constructor(
    private val positionRepository: TradingRepository
) {

    /**
     * Both leverages stay strings, so nothing
     * here checks their range.
     */
    fun setLeverage(requirements: Requirements): Flow<Unit> {

        return positionRepository.cancelOrder(
            symbol = requirements.symbol,
            buyLeverage = requirements.buyLeverage,
            sellLeverage = requirements.sellLeverage
        )
    }

    /**
     * Data class, so two requests with the same symbol and both leverages compare equal.
     */
    data class Requirements(
        val symbol: String,
        val buyLeverage: String,
        val sellLeverage: String,
    )
}
