package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SecurityResendUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: SecurityResendRequirements): Flow<Unit> {
        // Codes are forwarded by position, and a null code reaches the repository without being
        // checked.
        return accountRepository.cancelAccountDeletion(requirements.emailOtp, requirements.smsOtp, requirements.totp)
    }

    data class SecurityResendRequirements(val emailOtp: String?, val smsOtp: String?, val totp: String?)
}
