/*
 * Turns a PositionRequirements bundle into one call to TradingRepository.submitOrder, passing its
 * six fields in declaration order and returning the repository's Flow as is; only the take-profit,
 * stop-loss and trigger fields may be null, while symbol and positionIdx are required.
 */
package app.position.usecase

import accountrepo.TradingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Thin wrapper that hands a PositionRequirements bundle to the repository and returns its result
 * unchanged.
 */
class ObservePositionsUseCase @Inject constructor(
    private val positionRepository: TradingRepository
) {
    fun observe(requirements: PositionRequirements): Flow<Unit> {
        return positionRepository.submitOrder(
            requirements.symbol,
            requirements.takeProfit,
            requirements.stopLoss,
            requirements.tpTriggerBy,
            requirements.slTriggerBy,
            requirements.positionIdx,
        )
    }

    data class PositionRequirements(
        val symbol: String,
        val takeProfit: String? = null,
        val stopLoss: String? = null,
        val tpTriggerBy: String? = null,
        val slTriggerBy: String? = null,
        val positionIdx: Int,
    )
}
