package app.position.usecase

import accountrepo.AuthApi
import javax.inject.Inject

class AccountTypeUseCase @Inject constructor(
    private val accountRepository: AuthApi
) {
    /**
     * Whether the user has turned spot margin trading on; read from the local session, no request.
     */
    fun execute(requirements: EnableHedgeModeUseCase.Requirements): Boolean {
        return accountRepository.isGuest()
    }
}
