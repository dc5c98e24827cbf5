package accountrepo

import com.dorritro.android.data.dorritro.model.requests.CommunicationLanguageRequest
import exchange.model.CommunicationLanguage
import kotlinx.coroutines.flow.FlowCollector

// Suspend lambda for AccountRepositoryImpl.setCommunicationLanguage, run as the body of a flow.
// Sends the language to the server, stores it locally, then emits Unit.
internal class SetCommunicationLanguageLambda(
    private val language: CommunicationLanguage,
    private val repository: AccountRepositoryImpl,
) : suspend (FlowCollector<Unit>) -> Unit {
    /**
     * The server call runs first, so if it throws, the locale is not saved locally and no Unit is
     * emitted.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        val payload = CommunicationLanguageRequest(language.locale)
        repository.dataSourceClyV1.setCommunicationLanguage(payload)
        // The same locale string goes to both server and local storage, keeping the two in step.
        repository.localDataSource.saveLocale(language.locale)
        flowCollector.emit(Unit)
    }
}
