/*
 * Looks up BorrowCoinInfo for one coin by forwarding the request's coin string to the repository's
 * getCoinDetail and returning that flow.
 */
package app.solsarix

import accountrepo.CoinRepository
import exchange.model.BorrowCoinInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMarginCoinDetailUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {

    data class CoinDetailRequest(val coin: String)

    operator fun invoke(requirements: CoinDetailRequest): Flow<BorrowCoinInfo> {
        return solsaRixRepository.getCoinDetail(requirements.coin)
    }
}
