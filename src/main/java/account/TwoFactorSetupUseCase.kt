package account

import accountrepo.AuthApi
import exchange.model.SecurityPendingToken
import javax.inject.Inject
import rj.f_2

class TwoFactorSetupUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: Requirements): f_2<SecurityPendingToken> {
        // All three codes may be null and are forwarded positionally; none is validated here.
        return accountRepository.loginWithCode(requirements.emailOtp, requirements.smsOtp, requirements.totp)
    }

    data class Requirements(val emailOtp: String?, val smsOtp: String?, val totp: String?)
}
