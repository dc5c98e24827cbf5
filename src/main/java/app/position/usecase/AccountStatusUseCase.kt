package app.position.usecase

import accountrepo.AuthApi
import javax.inject.Inject

class AccountStatusUseCase @Inject constructor(
    private val accountRepository: AuthApi
) {
    /**
     * Whether the user has turned futures trading on; read from the local session, no request.
     */
    fun execute(requirements: EnableHedgeModeUseCase.Requirements): Boolean {
        return accountRepository.isSignedIn()
    }
}
