/*
 * Returns the Preferences flow from AuthApi.fetchPreferences unchanged; the Requirements argument
 * is empty and execute never reads it.
 */
package account

import accountrepo.AuthApi
import exchange.model.Preferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountLimitsUseCase @Inject constructor(private val accountRepository: AuthApi) {

    class Requirements

    fun execute(requirements: Requirements): Flow<Preferences> {
        return accountRepository.fetchPreferences()
    }
}
