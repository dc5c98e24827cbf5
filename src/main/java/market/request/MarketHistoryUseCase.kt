/*
 * Wraps one repository call. execute passes the symbol and category from HistoryParams to
 * MarketRepositoryImpl.favPair and returns its Flow<Unit> as is, adding no mapping or error
 * handling.
 */
package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MarketHistoryUseCase @Inject constructor(
    private val marketRepositoryImpl: MarketRepositoryImpl
) {
    data class HistoryParams(
        val category: ProductCategory,
        val symbol: String
    )

    fun execute(requirements: HistoryParams): Flow<Unit> =
        marketRepositoryImpl.favPair(requirements.symbol, requirements.category)
}
