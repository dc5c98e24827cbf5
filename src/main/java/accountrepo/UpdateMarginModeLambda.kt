package accountrepo

import com.dorritro.android.data.dorritro.model.requests.SolsaRixAccessRequest
import kotlinx.coroutines.flow.FlowCollector

// Suspend lambda for AccountRepositoryImpl.putUserMarginModeEnabled, run as the body of a flow.
// Sends the spot margin access flag to the server, stores it locally, then emits Unit.
internal class UpdateMarginModeLambda(
    private val enabled: Boolean,
    private val repository: AccountRepositoryImpl,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        val payload = SolsaRixAccessRequest(enabled)
        // The server is updated first, so a failed request leaves the locally stored flag
        // unchanged and emits nothing.
        repository.dataSourceClyV1.updateSolsaRixAccess(payload)
        repository.localDataSource.setMarginModeEnabled(enabled)
        flowCollector.emit(Unit)
    }
}
