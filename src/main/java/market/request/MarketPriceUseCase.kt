/*
 * Forwards PriceParams to MarketRepositoryImpl.cancelPairFav, passing instrument first and
 * category second. execute returns that Flow<Unit> as is, adding no logic of its own.
 */
package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MarketPriceUseCase @Inject constructor(
    private val marketRepositoryImpl: MarketRepositoryImpl
){
    data class PriceParams(
        val category: ProductCategory,
        val instrument: String
    )

    fun execute(requirements: PriceParams): Flow<Unit> =
        marketRepositoryImpl.cancelPairFav(requirements.instrument, requirements.category)
}
