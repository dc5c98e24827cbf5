/*
 * Wraps AuthApi.logout as an injectable use case; the empty requirements object is accepted but
 * never read.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteAccountUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(requirements: DeleteAccountRequirements): Flow<Unit> {
        return accountRepository.logout()
    }

    class DeleteAccountRequirements()
}
