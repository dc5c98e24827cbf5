/*
 * Fetches RepayCoinInfo for a single coin: invoke forwards the request's coin string to the
 * repository's getCoinInfo and returns that flow as is.
 */
package app.solsarix

import accountrepo.CoinRepository
import exchange.model.RepayCoinInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMarginCoinStatusUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {

    data class CoinStatusRequest(val coin: String)

    operator fun invoke(requirements: CoinStatusRequest): Flow<RepayCoinInfo> {
        return solsaRixRepository.getCoinInfo(requirements.coin)
    }
}
