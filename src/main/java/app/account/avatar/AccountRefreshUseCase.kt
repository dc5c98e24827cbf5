/*
 * Refreshes the account token by returning the AuthApi refreshToken flow directly; the empty
 * requirements argument is accepted but never read.
 */
package app.account.avatar

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AccountRefreshUseCase @Inject constructor(
    private val accountRepository: AuthApi
) {
    fun refreshAccount(requirements: AccountRefreshRequirements): Flow<Unit> {
        return accountRepository.refreshToken()
    }

    class AccountRefreshRequirements()
}
