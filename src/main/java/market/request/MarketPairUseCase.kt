package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MarketPairUseCase @Inject constructor(
    private val marketRepositoryImpl: MarketRepositoryImpl
) {

    data class PairParams(
        val category: ProductCategory,
        val symbol: String,
        val base: String,
        val quote: String
    )

    /**
     * Named arguments stop symbol, base and quote from being swapped, since all three are plain
     * Strings.
     */
    fun execute(requirements: PairParams): Flow<Unit> = marketRepositoryImpl.storeCurrentPair(
        symbol = requirements.symbol,
        base = requirements.base,
        quote = requirements.quote,
        category = requirements.category
    )
}
