package app.futures.usecase

import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.futures.FuturesInstrumentsRepository
import javax.inject.Inject

/**
 * One-shot form of GetFuturesInstrumentUseCase: it suspends until the repository returns the spec.
 */
class FetchFuturesInstrumentUseCase @Inject constructor(
    private val futuresInstrumentsRepository: FuturesInstrumentsRepository
) {
    /**
     * Fetches the futures instrument spec of the requested symbol.
     */
   suspend fun fetchInstrument(requirements: FetchInstrumentRequest): FuturesInstrumentsInfo? =
        futuresInstrumentsRepository.getBySymbol(requirements.symbol)

    /**
     * Required data to execute [fetchInstrument].
     */
    data class FetchInstrumentRequest(
        val symbol: String
    )
}
