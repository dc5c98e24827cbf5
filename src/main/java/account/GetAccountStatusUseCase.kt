/*
 * Passes through the Unit flow from AuthApi.clearSession; the empty Requirements argument is
 * ignored.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountStatusUseCase @Inject constructor(private val accountRepository: AuthApi) {

    class Requirements

    fun execute(requirements: Requirements): Flow<Unit> {
        return accountRepository.clearSession()
    }
}
