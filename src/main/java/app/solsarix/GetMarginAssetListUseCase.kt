/*
 * Returns the repository's getCoinOptions flow of MarginOutstanding lists without any mapping.
 */
package app.solsarix

import accountrepo.CoinRepository
import exchange.model.MarginOutstanding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMarginAssetListUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {
    /**
     * Empty marker request with no fields; invoke never reads it.
     */
    class AssetListRequest

    operator fun invoke(params: AssetListRequest): Flow<List<MarginOutstanding>>  {
        return solsaRixRepository.getCoinOptions()
    }

}
