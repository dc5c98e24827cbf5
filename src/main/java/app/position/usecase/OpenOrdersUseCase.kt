package app.position.usecase

import accountrepo.FuturesApi
import exchange.model.FuturesOpenOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OpenOrdersUseCase @Inject constructor(
    private val orderRepository: FuturesApi,
) {

    /**
     * Both the list and its entries are nullable, so collectors must handle a null list and null
     * orders. positionIdx may also be null.
     */
    fun fetchOpenOrders(requirements: Requirements): Flow<List<FuturesOpenOrder?>?> {

        return orderRepository.fetchTrades(
            symbol = requirements.symbol,
            getOrders = requirements.shouldRequestFuturesOpenOrder,
            coin = requirements.settleCoin,
            positionIdx = requirements.positionIdx,
        )
    }

    data class Requirements(
        val symbol: String,
        val shouldRequestFuturesOpenOrder: Boolean,
        val settleCoin: String,
        val positionIdx: Int?,
    )
}
