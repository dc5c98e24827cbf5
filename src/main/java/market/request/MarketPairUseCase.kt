/*
 * Hands a pair's details to MarketRepositoryImpl.storeCurrentPair. execute maps PairParams onto
 * the call's named arguments: symbol to symbol, baseAsset to base, quoteAsset to quote and
 * productCategory to category. It returns the resulting Flow<Unit> unchanged.
 */
package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MarketPairUseCase @Inject constructor(
    private val marketRepositoryImpl: MarketRepositoryImpl
) {

    data class PairParams(
        val productCategory: ProductCategory,
        val symbol: String,
        val baseAsset: String,
        val quoteAsset: String
    )

    fun execute(requirements: PairParams): Flow<Unit> = marketRepositoryImpl.storeCurrentPair(
        symbol = requirements.symbol,
        base = requirements.baseAsset,
        quote = requirements.quoteAsset,
        category = requirements.productCategory
    )
}
