/*
 * Updates one referral by id through ReferralRepository.updateReferral; invoke and execute follow
 * the same path, since invoke only delegates to execute.
 */
package account

import accountrepo.ReferralRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveReferralUseCase @Inject constructor(
    private val referralRepository: ReferralRepository
){
    operator fun invoke(requirements: SaveReferralRequirements): Flow<Unit> = execute(requirements)

    fun execute(requirements: SaveReferralRequirements): Flow<Unit> =
        referralRepository.updateReferral(
            id = requirements.id,
            note = requirements.note,
            tag = requirements.tag,
            isDefault = requirements.isDefault
        )


    /**
     * Only id is required; note, tag and isDefault default to null, and any null is passed through
     * unchanged to the repository as a named argument.
     */
    data class SaveReferralRequirements(
        val id: Long,
        val note: String? = null,
        val tag: String? = null,
        val isDefault: Boolean? = null,
    )
}
