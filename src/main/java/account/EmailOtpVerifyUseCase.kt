package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmailOtpVerifyUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: EmailOtpVerifyRequirements): Flow<Unit> {
        // Codes are forwarded by position, so reordering Requirements fields changes what the
        // repository receives.
        return accountRepository.confirmPhone(requirements.emailOtp, requirements.smsOtp, requirements.totp)
    }

    data class EmailOtpVerifyRequirements(val emailOtp: String?, val smsOtp: String?, val totp: String?)
}
