/*
 * Passes the email, phone number and GA values to AuthApi.cancelAccountDeletion in that order and
 * returns the repository's Flow to the caller.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SecurityResendUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: SecurityResendRequirements): Flow<Unit> {
        return accountRepository.cancelAccountDeletion(requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt)
    }

    data class SecurityResendRequirements(val emailOpt: String?, val phoneNumberOpt: String?, val gaOpt: String?)
}
