/*
 * invoke forwards the optional email, phone number and GA values to AuthApi.verifyTotp and returns
 * that Flow of Unit.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SecurityChallengeUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: SecurityChallengeRequirements): Flow<Unit> {
        return accountRepository.verifyTotp(requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt)
    }

    /**
     * Null values pass through unchanged.
     */
    data class SecurityChallengeRequirements(val emailOpt: String?, val phoneNumberOpt: String?, val gaOpt: String?)
}
