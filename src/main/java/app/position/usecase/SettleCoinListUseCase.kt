/*
 * Observes the futures open orders for one settle coin by passing
 * SettleCoinRequirements.settleCoin to the repository and returning its flow unchanged.
 */
package app.position.usecase

import accountrepo.OrderRepositoryImpl
import exchange.model.FuturesOpenOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SettleCoinListUseCase @Inject constructor(
    private val orderRepository: OrderRepositoryImpl,
) {
    fun execute(requirements: SettleCoinRequirements): Flow<List<FuturesOpenOrder>> {
        return orderRepository.observeFuturesOpenOrders(requirements.settleCoin)
    }

    data class SettleCoinRequirements(val settleCoin: String)
}
