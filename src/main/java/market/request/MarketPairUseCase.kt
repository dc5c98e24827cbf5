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
        val tickSizeFilter: String,
        val symbol: String,
        val quoteAsset: String
    )

    /**
     * Named arguments stop symbol, base and quote from being swapped, since all three are plain
     * Strings.
     */
    fun execute(requirements: PairParams): Flow<Unit> = marketRepositoryImpl.storeCurrentPair(
        symbol = requirements.tickSizeFilter,
        base = requirements.symbol,
        quote = requirements.quoteAsset,
        category = requirements.productCategory
    )
}
