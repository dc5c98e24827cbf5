/*
 * Relays the three optional email, phone number and GA values to AuthApi.confirmPhone, keeping
 * their order, and returns the repository's Flow.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmailOtpVerifyUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: EmailOtpVerifyRequirements): Flow<Unit> {
        return accountRepository.confirmPhone(requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt)
    }

    data class EmailOtpVerifyRequirements(val emailOpt: String?, val phoneNumberOpt: String?, val gaOpt: String?)
}
