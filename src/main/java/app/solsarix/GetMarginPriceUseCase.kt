/*
 * Forwards the request's coin to the repository's getCoinNetwork and returns the resulting string
 * flow without change.
 */
package app.solsarix

import accountrepo.CoinRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMarginPriceUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {

    data class Requirements(val coin: String)

    operator fun invoke(requirements: Requirements): Flow<String> {
        return solsaRixRepository.getCoinNetwork(requirements.coin)
    }

}
