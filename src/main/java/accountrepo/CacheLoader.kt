package accountrepo

import exchange.model.OrderBook
import exchange.model.ProductCategory
import kotlinx.coroutines.flow.Flow

/**
 * Supplies OrderBook updates for one symbol within one product category.
 */
interface CacheLoader {
    // Abstract method for fetching cache
    fun loadCache(category: ProductCategory, symbol: String): Flow<OrderBook>

}
