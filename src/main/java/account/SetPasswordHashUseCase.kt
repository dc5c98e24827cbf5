/*
 * Passes the hash string from its requirements to AuthApi.deleteAccount and returns that Unit
 * flow; the hash is not checked here.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetPasswordHashUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(requirements: SetPasswordHashRequirements): Flow<Unit> {
        return accountRepository.deleteAccount(requirements.hash)
    }

    data class SetPasswordHashRequirements(
        val hash: String
    )
}
