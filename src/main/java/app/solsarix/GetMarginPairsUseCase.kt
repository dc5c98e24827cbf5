/*
 * Passes through the repository's getCoinList flow of MarginClearedHistory lists; the request
 * class has no fields and invoke ignores it.
 */
package app.solsarix

import accountrepo.CoinRepository
import exchange.model.MarginClearedHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMarginPairsUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {
    class GetMarginPairsRequest

    operator fun invoke(params: GetMarginPairsRequest): Flow<List<MarginClearedHistory>> {
        return solsaRixRepository.getCoinList()
    }
}
