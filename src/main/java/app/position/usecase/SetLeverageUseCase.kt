package app.position.usecase

import accountrepo.TradingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetLeverageUseCase @Inject constructor(
    private val positionRepository: TradingRepository
) {

    /**
     * Long leverage maps to buyLeverage and short to sellLeverage; both stay strings, so nothing
     * here checks their range.
     */
    fun setLeverage(requirements: Requirements): Flow<Unit> {

        return positionRepository.cancelOrder(
            symbol = requirements.symbol,
            buyLeverage = requirements.longLeverage,
            sellLeverage = requirements.shortLeverage
        )
    }

    data class Requirements(
        val symbol: String,
        val longLeverage: String,
        val shortLeverage: String,
    )
}
