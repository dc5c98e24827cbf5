/*
 * Forwards ListParams.category to MarketRepositoryImpl.getPairs. execute returns that
 * Flow<List<AssetPair>> unchanged, with no filtering or sorting done here.
 */
package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.AssetPair
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MarketListUseCase @Inject constructor(
    private val marketRepositoryImpl: MarketRepositoryImpl
) {
    data class ListParams(
        val category: ProductCategory
    )

    fun execute(requirements: ListParams): Flow<List<AssetPair>> =
        marketRepositoryImpl.getPairs(requirements.category)
}
