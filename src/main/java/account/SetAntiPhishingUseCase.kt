/*
 * Hands the phrase and token positionally to AuthApi.changePassword and returns the resulting Unit
 * flow without transforming it.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetAntiPhishingUseCase @Inject constructor(private val accountRepository: AuthApi) {

    /**
     * Both fields are nullable but have no defaults, so callers must pass each one, even if only
     * as null.
     */
    data class Requirements(
        val antiPhishingPhrase: String?,
        val token: String?
    )

    fun execute(requirements: Requirements): Flow<Unit> {
        return accountRepository.changePassword(
            requirements.antiPhishingPhrase, requirements.token
        )
    }
}
