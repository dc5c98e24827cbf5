/*
 * Marks a signal as used for a symbol and an order. It passes the three fields of Requirements
 * straight to the repository and returns that flow unchanged.
 */
package signal

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import signal.repo.SignalRepository

class CloseSignalUseCase @Inject constructor(
    private val signalRepository: SignalRepository,
) {
    data class Requirements(
        val signalId: String,
        val symbol: String,
        val orderId: String,
    )

    fun run(requirements: Requirements): Flow<Unit> {
        return signalRepository.useSignal(requirements.signalId, requirements.symbol, requirements.orderId)
    }
}
