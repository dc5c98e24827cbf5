/*
 * Wraps one AuthApi call: invoke passes the new email, OTP code and email code to resetPassword in
 * that order and returns its Flow.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangeEmailUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: ChangeEmailRequirements): Flow<Unit> {
        return accountRepository.resetPassword(requirements.newEmail, requirements.otpCode, requirements.emailCode)
    }

    /**
     * Every field is nullable and goes on unchecked.
     */
    data class ChangeEmailRequirements(val newEmail: String?, val otpCode: String?, val emailCode: String?)
}
