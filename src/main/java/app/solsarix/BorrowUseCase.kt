/*
 * Submits a borrow by passing the request's coin and quantity, both strings, unchanged to the
 * repository and returning its Unit flow.
 */
package app.solsarix

import accountrepo.CoinRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BorrowUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {

    data class BorrowRequest2(val coin: String, val qty: String)

    operator fun invoke(requirements: BorrowRequest2): Flow<Unit> {
        return solsaRixRepository.submitCoinRequest(requirements.coin, requirements.qty)
    }

}
