/*
 * Maps a Requirements value onto the named arguments of fetchTrades and returns the resulting list
 * Flow unchanged, renaming fields on the way: isSockets becomes getOrders and currency becomes
 * coin.
 */
package app.position.usecase

import accountrepo.FuturesApi
import exchange.model.FuturesOpenOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OpenOrdersUseCase @Inject constructor(
    private val orderRepository: FuturesApi,
) {

    /**
     * positionIdx may be null.
     */
    fun fetchOpenOrders(requirements: Requirements): Flow<List<FuturesOpenOrder>> {

        return orderRepository.fetchTrades(
            symbol = requirements.symbol,
            getOrders = requirements.isSockets,
            coin = requirements.currency,
            positionIdx = requirements.positionIdx,
        )
    }

    /**
     * Data class, so two requests with the same four values compare equal.
     */
    data class Requirements(
        val symbol: String,
        val isSockets: Boolean,
        val currency: String,
        val positionIdx: Int?,
    )
}
