package account

import accountrepo.AuthApi
import javax.inject.Inject
import rx.flowable.s_2
import rj.f_2

class TotpTokenVerifyUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: Requirements): f_2<s_2> {
        // Both values pass through unchanged and in order, so nulls reach the repository.
        return accountRepository.updateNickname(requirements.totp, requirements.token)
    }

    data class Requirements(val totp: String?, val token: String?)
}
