/*
 * Delegates to ReferralRepository.getUserReferralSetting and returns its flow as is; Requirements
 * has no fields, so callers pass an empty instance.
 */
package account

import accountrepo.ReferralRepository
import exchange.model.UserReferralSetting
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReferralUseCase @Inject constructor(private val referralRepository: ReferralRepository) {

    class Requirements

    fun execute(requirements: Requirements): Flow<UserReferralSetting> {
        return referralRepository.getUserReferralSetting()
    }
}
