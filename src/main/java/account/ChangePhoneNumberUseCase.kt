package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangePhoneNumberUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: Requirements): Flow<Unit> {
        // Number, code and token go through in declared order, and nulls are forwarded unchanged.
        return accountRepository.verifyDevice(requirements.newPhoneNumber, requirements.otp, requirements.token)
    }

    data class Requirements(val newPhoneNumber: String?, val otp: String?, val token: String?)
}
