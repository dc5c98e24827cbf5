/*
 * Submits a repayment by handing coin, nullable quantity and the completeRepayment flag unchanged
 * to the repository's updateCoinSetting, returning its Unit flow.
 */
package app.solsarix

import accountrepo.CoinRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RepayUseCase @Inject constructor(private val solsaRixRepository: CoinRepository) {

    data class RepayRequest2(val coin: String, val qty: String?, val completeRepayment: Boolean)

    operator fun invoke(requirements: RepayRequest2): Flow<Unit> {
        return solsaRixRepository.updateCoinSetting(requirements.coin, requirements.qty, requirements.completeRepayment)
    }

}
