/*
 * Forwards the five optional Requirements fields, in declaration order, to AuthApi.submitKyc and
 * returns its Unit flow.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ResetPasswordUseCase @Inject constructor(private val accountRepository: AuthApi) {

    /**
     * Every field defaults to null, so callers set only the fields they need, and any left unset
     * reach the API as null.
     */
    data class Requirements(
        val email: String? = null,
        val phoneNumber: String? = null,
        val newPassword: String? = null,
        val code: String? = null,
        val recaptchaTokenV2: String? = null
    )

    fun execute(requirements: Requirements): Flow<Unit> {
        return accountRepository.submitKyc(
            requirements.email,
            requirements.phoneNumber,
            requirements.newPassword,
            requirements.code,
            requirements.recaptchaTokenV2
        )
    }
}
