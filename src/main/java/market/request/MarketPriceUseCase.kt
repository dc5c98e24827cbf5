package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.ProductCategory
import javax.inject.Inject
import rx.flowable.s_2
import rj.f_2

class MarketPriceUseCase @Inject constructor(
    private val marketRepositoryImpl: MarketRepositoryImpl
){
    data class Requirements(
        val category: ProductCategory,
        val symbol: String
    )

    /**
     * Passes symbol first, then category, in the order cancelPairFav takes them; the result is
     * returned unchanged.
     */
    operator fun invoke(requirements: Requirements): f_2<s_2> =
        marketRepositoryImpl.cancelPairFav(requirements.symbol, requirements.category)
}
