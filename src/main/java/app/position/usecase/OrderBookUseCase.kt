/*
 * Loads the order book for one symbol from the cache loader and returns that Flow as is.
 */
package app.position.usecase

import accountrepo.CacheLoader
import exchange.model.OrderBook
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderBookUseCase @Inject constructor(
    private val orderBookRepository: CacheLoader,
) {

    fun fetchOrderBook(requirements: Requirements): Flow<OrderBook> {

        // Category is always FUTURES here, so only the symbol varies.
        return orderBookRepository.loadCache(
            category = ProductCategory.FUTURES,
            symbol = requirements.symbol
        )
    }

    /**
     * The symbol reaches loadCache exactly as given, with no trimming or case change here.
     */
    data class Requirements(
        val symbol: String,
    )
}
