/*
 * Fetches a ReferralOverview for a time window by passing the start and end values from its
 * requirements to ReferralRepository.getReferralOverView.
 */
package account

import accountrepo.ReferralRepository
import exchange.model.ReferralOverview
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReferralRewardsUseCase @Inject constructor(
    private val referralRepository: ReferralRepository
){
    fun execute(requirements: GetReferralRewardsRequirements): Flow<ReferralOverview> =
        referralRepository.getReferralOverView(
            startTime = requirements.startDate,
            endTime = requirements.endDate
        )


    /**
     * No order or unit check is made here; both Longs reach the repository as given.
     */
    data class GetReferralRewardsRequirements(
        val startDate: Long,
        val endDate: Long,
    )
}
