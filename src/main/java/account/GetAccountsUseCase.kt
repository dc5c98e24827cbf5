/*
 * Returns the list of LoginActivity values emitted by AuthApi.listOrders, unchanged; the empty
 * Requirements argument is not read.
 */
package account

import accountrepo.AuthApi
import exchange.model.LoginActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountsUseCase @Inject constructor(private val accountRepository: AuthApi) {

    class Requirements

    fun execute(requirements: Requirements): Flow<List<LoginActivity>> {
        return accountRepository.listOrders()
    }
}
