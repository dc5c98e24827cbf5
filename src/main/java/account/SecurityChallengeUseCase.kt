package account

import accountrepo.AuthApi
import javax.inject.Inject
import rx.flowable.s_2
import rj.f_2

class SecurityChallengeUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: Requirements): f_2<s_2> {
        // Codes are forwarded by position, so reordering Requirements fields changes what the
        // repository receives.
        return accountRepository.verifyTotp(requirements.emailOtp, requirements.smsOtp, requirements.totp)
    }

    data class Requirements(val emailOtp: String?, val smsOtp: String?, val totp: String?)
}
