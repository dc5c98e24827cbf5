/*
 * invoke passes the email, phone number and GA values to AuthApi.loginWithCode and returns its
 * Flow of SecurityPendingToken.
 */
package account

import accountrepo.AuthApi
import exchange.model.SecurityPendingToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TwoFactorSetupUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: TwoFactorSetupRequirements): Flow<SecurityPendingToken> {
        return accountRepository.loginWithCode(requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt)
    }

    /**
     * The fields are nullable, and no value is checked before the repository call.
     */
    data class TwoFactorSetupRequirements(val emailOpt: String?, val phoneNumberOpt: String?, val gaOpt: String?)
}
