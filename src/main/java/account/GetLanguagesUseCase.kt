/*
 * Returns the UserNotification list flow from AuthApi.listAssets unchanged; the requirements
 * argument carries nothing and is never read.
 */
package account

import accountrepo.AuthApi
import exchange.model.UserNotification
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLanguagesUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(requirements: GetLanguagesRequirements): Flow<List<UserNotification>> {
        return accountRepository.listAssets()
    }

    class GetLanguagesRequirements()
}
