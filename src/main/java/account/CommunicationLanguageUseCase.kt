package account

import accountrepo.AuthApi
import exchange.model.CommunicationLanguage
import javax.inject.Inject
import rx.flowable.s_2
import rj.f_2

class CommunicationLanguageUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: Requirements): f_2<s_2> {
        // The language is non-nullable by type, so a null is never passed on from here.
        return accountRepository.submitProfile(requirements.communicationLanguage)
    }

    data class Requirements(val communicationLanguage: CommunicationLanguage)
}
