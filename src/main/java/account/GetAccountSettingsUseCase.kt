/*
 * Exposes AuthApi.getUserSettings as a SecurityStatus flow through two execute overloads that
 * differ only in their empty requirements type.
 */
package account

import accountrepo.AuthApi
import exchange.model.SecurityStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountSettingsUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(requirements: GetAccountSettingsRequirements): Flow<SecurityStatus> {
        return accountRepository.getUserSettings()
    }

    /**
     * Delegates with a fresh GetAccountSettingsRequirements, so both overloads reach the same
     * repository call.
     */
    fun execute(requirements: Requirements): Flow<SecurityStatus> = execute(GetAccountSettingsRequirements())

    class GetAccountSettingsRequirements()

    class Requirements
}
