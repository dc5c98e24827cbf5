/*
 * Passes the three optional values to AuthApi.loginWithPassword in email, phone, ga order and
 * returns the SecurityPendingToken flow it yields without transforming it.
 */
package account

import accountrepo.AuthApi
import exchange.model.SecurityPendingToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VerifyOtpUseCase @Inject constructor(private val accountRepository: AuthApi) {

    data class Requirements(
        val emailOpt: String?,
        val phoneNumberOpt: String?,
        val gaOpt: String?
    )

    fun execute(requirements: Requirements): Flow<SecurityPendingToken> {
        return accountRepository.loginWithPassword(
            requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt
        )
    }
}
