package account

import accountrepo.AuthApi
import javax.inject.Inject
import rx.flowable.s_2
import rj.f_2

class EmailConfirmUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: Requirements): f_2<s_2> {
        // Nothing is validated here, and any null code is passed to the repository as is.
        return accountRepository.resendVerificationCode(requirements.emailOtp, requirements.smsOtp, requirements.totp)
    }

    data class Requirements(val emailOtp: String?, val smsOtp: String?, val totp: String?)
}
