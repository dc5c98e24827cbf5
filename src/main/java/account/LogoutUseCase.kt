/*
 * Calls AuthApi.refreshSession and returns its Unit flow; the empty LogoutRequirements argument is
 * accepted but never read.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LogoutUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(requirements: LogoutRequirements): Flow<Unit> {
        return accountRepository.refreshSession()
    }

    class LogoutRequirements()
}
