/*
 * invoke forwards the email, phone number and GA values, in that order, to
 * AuthApi.resendVerificationCode and returns its Flow as is.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmailConfirmUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: EmailConfirmRequirements): Flow<Unit> {
        return accountRepository.resendVerificationCode(requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt)
    }

    /**
     * Each field is optional, and none is validated before the call.
     */
    data class EmailConfirmRequirements(val emailOpt: String?, val phoneNumberOpt: String?, val gaOpt: String?)
}
