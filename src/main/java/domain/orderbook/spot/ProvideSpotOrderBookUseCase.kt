/*
 * Reads the cached spot order book for one symbol: execute hands the symbol from Params to the
 * cache loader, with the category always SPOT, and returns its flow.
 */
package domain.orderbook.spot

import accountrepo.CacheLoader
import exchange.model.OrderBook
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProvideSpotOrderBookUseCase @Inject constructor(
    private val orderBookRepository: CacheLoader,
) {
    fun execute(params: Params): Flow<OrderBook> {
        return orderBookRepository.loadCache(
            category = ProductCategory.SPOT,
            symbol = params.symbol
        )
    }

    data class Params(val symbol: String)
}
