/*
 * Forwards a password change to the repository: execute hands the old password, new password and
 * token to confirmSecurityCode and returns that Flow.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangePasswordUseCase @Inject constructor(private val accountRepository: AuthApi) {
    fun execute(requirements: Requirements): Flow<Unit> {
        return accountRepository.confirmSecurityCode(requirements.oldPassword, requirements.newPassword, requirements.token)
    }

    /**
     * Null fields reach the repository as null.
     */
    data class Requirements(val oldPassword: String?, val newPassword: String?, val token: String?)
}
