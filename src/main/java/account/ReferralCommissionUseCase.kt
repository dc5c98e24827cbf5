/*
 * Creates a referral through ReferralRepository, passing the note and the friend commission
 * percent and returning the repository's Flow.
 */
package account

import accountrepo.ReferralRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReferralCommissionUseCase @Inject constructor(private val referralRepository: ReferralRepository) {
    operator fun invoke(requirements: ReferralCommissionRequirements): Flow<Unit> {
        return referralRepository.createReferral(requirements.note, requirements.friendCommissionPercent)
    }

    /**
     * The percent stays a String, with no parsing or range check here; both fields are non-null.
     */
    data class ReferralCommissionRequirements(val note: String,
                            val friendCommissionPercent: String)
}
