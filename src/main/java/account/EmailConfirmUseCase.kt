package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmailConfirmUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: EmailConfirmRequirements): Flow<Unit> {
        // Nothing is validated here, and any null code is passed to the repository as is.
        return accountRepository.resendVerificationCode(requirements.emailOtp, requirements.smsOtp, requirements.totp)
    }

    data class EmailConfirmRequirements(val emailOtp: String?, val smsOtp: String?, val totp: String?)
}
