package account

import accountrepo.AuthApi
import javax.inject.Inject

class AccountStatusUseCase @Inject constructor(private val accountRepository: AuthApi) {
    /**
     * The requirements argument carries no data and is never read.
     */
    operator fun invoke(requirements: Requirements): Boolean {
        return accountRepository.isVerified()
    }

    class Requirements
}
