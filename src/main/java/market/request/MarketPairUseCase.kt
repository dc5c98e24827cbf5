package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MarketPairUseCase @Inject constructor(
    private val marketRepositoryImpl: MarketRepositoryImpl
) {

    data class Requirements(
        val category: ProductCategory,
        val symbol: String,
        val base: String,
        val quote: String
    )

    /**
     * Named arguments stop symbol, base and quote from being swapped, since all three are plain
     * Strings.
     */
    operator fun invoke(requirements: Requirements): Flow<Unit> = marketRepositoryImpl.storeCurrentPair(
        symbol = requirements.symbol,
        base = requirements.base,
        quote = requirements.quote,
        category = requirements.category
    )
}
