/*
 * Returns the repository's getPaymentMethods flow, a list of RepaymentHistory entries, without
 * mapping; the empty request object is not read.
 */
package app.solsarix

import accountrepo.CoinRepository
import exchange.model.RepaymentHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMarginLoanListUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {
    class GetMarginLoanListRequest

    operator fun invoke(params: GetMarginLoanListRequest): Flow<List<RepaymentHistory>> {
        return solsaRixRepository.getPaymentMethods()
    }

}
