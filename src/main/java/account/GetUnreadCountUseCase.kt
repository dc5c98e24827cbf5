/*
 * Returns the Int flow from AuthApi.getAttemptCount unchanged and never reads its empty
 * requirements argument.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUnreadCountUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(requirements: GetUnreadCountRequirements): Flow<Int> {
        return accountRepository.getAttemptCount()
    }

    class GetUnreadCountRequirements()
}
