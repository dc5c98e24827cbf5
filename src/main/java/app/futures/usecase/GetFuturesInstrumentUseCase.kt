package app.futures.usecase

import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.futures.FuturesInstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Returns the repository flow for the symbol as is, so it emits whenever the repository does.
 */
class GetFuturesInstrumentUseCase @Inject constructor(
    private val futuresInstrumentsRepository: FuturesInstrumentsRepository
) {
    /**
     * Observes the futures instrument spec of the requested symbol.
     */
    fun fetchInstrument(requirements: FuturesInstrumentRequest): Flow<FuturesInstrumentsInfo?> =
        futuresInstrumentsRepository.getBySymbolFlow(requirements.symbol)

    /**
     * Required data to execute [fetchInstrument].
     */
    data class FuturesInstrumentRequest(
        val symbol: String
    )
}
