/*
 * Asks the repository for a two-factor code: invoke passes the email, phone number and GA values
 * to requestTwoFactorCode.
 */
package account

import accountrepo.AuthApi
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PendingSecurityChallengeUseCase @Inject constructor(private val accountRepository: AuthApi) {
    /**
     * This one yields a Flow of SecurityPendingResponse straight from the repository, where most
     * use cases here return a Flow of Unit.
     */
    operator fun invoke(requirements: PendingSecurityChallengeRequirements): Flow<SecurityPendingResponse> {
        return accountRepository.requestTwoFactorCode(requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt)
    }

    data class PendingSecurityChallengeRequirements(val emailOpt: String?, val phoneNumberOpt: String?, val gaOpt: String?)
}
