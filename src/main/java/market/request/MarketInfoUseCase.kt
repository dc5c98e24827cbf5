/*
 * Forwards InfoParams.category to MarketRepositoryImpl.getCurrentPair. execute returns the
 * resulting Flow<AssetPair> unchanged, with no extra logic in this class.
 */
package market.request

import accountrepo.MarketRepositoryImpl
import exchange.model.AssetPair
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MarketInfoUseCase @Inject constructor(
    private val marketRepositoryImpl: MarketRepositoryImpl
) {
    data class InfoParams(
        val category: ProductCategory
    )

    fun execute(requirements: InfoParams): Flow<AssetPair> =
        marketRepositoryImpl.getCurrentPair(requirements.category)
}
