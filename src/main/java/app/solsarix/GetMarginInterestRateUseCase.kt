/*
 * Returns the repository's getToken string flow as is; the InterestRateRequest argument holds
 * nothing and is ignored.
 */
package app.solsarix

import accountrepo.CoinRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMarginInterestRateUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {
    class InterestRateRequest

    operator fun invoke(requirements: InterestRateRequest): Flow<String> {
        return solsaRixRepository.getToken()
    }

}
