package account

import accountrepo.ReferralRepository
import javax.inject.Inject
import rx.flowable.s_2
import rj.f_2

class ReferralCommissionUseCase @Inject constructor(private val referralRepository: ReferralRepository) {
    operator fun invoke(requirements: Requirements): f_2<s_2> {
        return referralRepository.createReferral(requirements.note, requirements.friendCommissionPercent)
    }

    /**
     * The percentage stays a string and is passed unparsed, so its format is never checked here.
     */
    data class Requirements(val note: String,
                            val friendCommissionPercent: String)
}
