package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.ProductCategory
import javax.inject.Inject
import rx.flowable.s_2
import rj.f_2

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
    operator fun invoke(requirements: Requirements): f_2<s_2> = marketRepositoryImpl.storeCurrentPair(
        symbol = requirements.symbol,
        base = requirements.base,
        quote = requirements.quote,
        category = requirements.category
    )
}
