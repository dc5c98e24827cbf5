/*
 * Produces a string flow by combining the AuthApi access-token and account-info flows, which emits
 * once both have emitted and again whenever either one emits.
 */
package app.account.avatar

import accountrepo.AuthApi
import exchange.model.ApprovalStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class AvatarForShareUseCase @Inject constructor(
    private val accountRepository: AuthApi
) {
    fun getAvatarForShare(requirements: AvatarForShareRequirements): Flow<String> {
        return accountRepository.getAccessToken().combine(
            accountRepository.getAccountInfo()
        ) { token, data ->
            if (data != ApprovalStatus.CONFIRMED) {
                ""
            } else {
                token
            }
        }

    }

    class AvatarForShareRequirements()
}
