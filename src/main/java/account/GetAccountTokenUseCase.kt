/*
 * Returns the string from AccountRepositoryImpl.getUserName directly, not as a flow; the empty
 * requirements argument is ignored.
 */
package account

import accountrepo.AccountRepositoryImpl
import javax.inject.Inject

class GetAccountTokenUseCase @Inject constructor(
    private val accountRepositoryImpl: AccountRepositoryImpl
){
    fun execute(requirements: GetAccountTokenRequirements): String {
        return accountRepositoryImpl.getUserName()
    }

    class GetAccountTokenRequirements()
}
