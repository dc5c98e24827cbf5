/*
 * Applies a margin mode together with long and short leverage for one symbol through the
 * repository's amendOrder call, returning its Flow of Unit.
 */
package app.position.usecase

import accountrepo.TradingRepository
import exchange.model.MarginMode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetMarginModeAndLeverageUseCase @Inject constructor(
    private val positionRepository: TradingRepository
) {

    fun setMarginModeAndLeverage(requirements: Requirements): Flow<Unit> {
        // longLeverage goes in as buyLeverage and shortLeverage as sellLeverage; swapping them
        // here would apply each value to the other side.
        return positionRepository.amendOrder(
            symbol = requirements.symbol,
            marginMode = requirements.marginMode,
            buyLeverage = requirements.longLeverage,
            sellLeverage = requirements.shortLeverage
        )
    }

    data class Requirements(
        val symbol: String,
        val marginMode: MarginMode,
        val longLeverage: String,
        val shortLeverage: String
    )
}
