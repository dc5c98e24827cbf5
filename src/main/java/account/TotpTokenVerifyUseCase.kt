/*
 * Sends the TOTP and the token to AuthApi.updateNickname, in that order, and returns the Flow it
 * produces.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TotpTokenVerifyUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: TotpTokenVerifyRequirements): Flow<Unit> {
        return accountRepository.updateNickname(requirements.totp, requirements.token)
    }

    /**
     * Both values are nullable and unchecked.
     */
    data class TotpTokenVerifyRequirements(val totp: String?, val token: String?)
}
