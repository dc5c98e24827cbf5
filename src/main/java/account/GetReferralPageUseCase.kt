/*
 * Called as a function, it returns ReferralRepository.getAllReferrals unchanged, a flow of pairs
 * holding an Int and a UserReferral list; requirements are ignored.
 */
package account

import accountrepo.ReferralRepository
import exchange.model.UserReferral
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReferralPageUseCase @Inject constructor(
    private val referralRepository: ReferralRepository
){
    operator fun invoke(requirements: GetReferralPageRequirements): Flow<Pair<Int, List<UserReferral>>> =
        referralRepository.getAllReferrals()


    class GetReferralPageRequirements()
}
