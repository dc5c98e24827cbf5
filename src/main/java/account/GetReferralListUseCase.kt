/*
 * Forwards to ReferralRepository.getReferralDistributionsHistory and returns its flow of
 * DistributionHistoryItem lists as is; the empty requirements object is not used.
 */
package account

import accountrepo.ReferralRepository
import exchange.model.DistributionHistoryItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReferralListUseCase @Inject constructor(
    private val referralRepository: ReferralRepository
){
    fun execute(requirements: GetReferralListRequirements): Flow<List<DistributionHistoryItem>> =
        referralRepository.getReferralDistributionsHistory()


    class GetReferralListRequirements()
}
