/*
 * Returns the SecurityInfo flow from AuthApi.getBalance as is; the requirements argument carries
 * no data and is ignored.
 */
package account

import accountrepo.AuthApi
import exchange.model.SecurityInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountInfoUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun exec(requirements: GetAccountInfoRequirements): Flow<SecurityInfo> {
        return accountRepository.getBalance()
    }

    class GetAccountInfoRequirements()
}
