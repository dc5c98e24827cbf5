/*
 * Sends the chosen communication language to AuthApi.submitProfile and returns the resulting Flow
 * to the caller.
 */
package account

import accountrepo.AuthApi
import exchange.model.CommunicationLanguage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CommunicationLanguageUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: CommunicationLanguageRequirements): Flow<Unit> {
        return accountRepository.submitProfile(requirements.communicationLanguage)
    }

    /**
     * The language is non-null, so every caller must supply one.
     */
    data class CommunicationLanguageRequirements(val communicationLanguage: CommunicationLanguage)
}
