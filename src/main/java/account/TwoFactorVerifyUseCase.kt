/*
 * Forwards the optional email, phone number and GA values to AuthApi.updateEmail, keeping their
 * order, and returns the resulting Flow of Unit.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TwoFactorVerifyUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: TwoFactorVerifyRequirements): Flow<Unit> {
        return accountRepository.updateEmail(requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt)
    }

    data class TwoFactorVerifyRequirements(val emailOpt: String?, val phoneNumberOpt: String?, val gaOpt: String?)
}
