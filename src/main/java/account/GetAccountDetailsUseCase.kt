/*
 * Returns the profile flow that AuthApi.getProfile produces; the empty Requirements argument
 * carries nothing and is not read.
 */
package account

import accountrepo.AuthApi
import exchange.model.UserProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountDetailsUseCase @Inject constructor(private val accountRepository: AuthApi) {

    class Requirements

    fun execute(requirements: Requirements): Flow<UserProfile> {
        return accountRepository.getProfile()
    }
}
