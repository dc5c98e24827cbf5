package account

import accountrepo.AuthApi
import javax.inject.Inject
import rx.flowable.s_2
import rj.f_2

class ChangePhoneNumberUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: Requirements): f_2<s_2> {
        // Number, code and token go through in declared order, and nulls are forwarded unchanged.
        return accountRepository.verifyDevice(requirements.newPhoneNumber, requirements.otp, requirements.token)
    }

    data class Requirements(val newPhoneNumber: String?, val otp: String?, val token: String?)
}
