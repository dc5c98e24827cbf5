/*
 * Forwards SearchParams to MarketRepositoryImpl.getTrendPairs, passing quoteAssetSymbol first and
 * productCategory second. execute returns that Flow<List<AssetPair>> unchanged; nothing in this
 * class filters the list.
 */
package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.AssetPair
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MarketSearchUseCase @Inject constructor(
    private val marketRepositoryImpl: MarketRepositoryImpl
) {
    data class SearchParams(
        val quoteAssetSymbol: String,
        val productCategory: ProductCategory
    )

    fun execute(requirements: SearchParams): Flow<List<AssetPair>> =
        marketRepositoryImpl.getTrendPairs(requirements.quoteAssetSymbol, requirements.productCategory)
}
