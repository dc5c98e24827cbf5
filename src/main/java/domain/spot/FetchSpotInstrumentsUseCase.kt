/*
 * Fetches spot instrument info for one symbol in a single suspending call, passing the request's
 * symbol straight to the repository.
 */
package domain.spot

import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import javax.inject.Inject

class FetchSpotInstrumentsUseCase @Inject constructor(
    private val spotInstrumentsRepository: SpotInstrumentsRepository
) {
    data class SuspendSpotInstrumentsRequirements(val symbol: String)

    /**
     * The result is nullable, and it is returned unchanged with no fallback.
     */
    suspend fun fetchSpotInstruments(requirements: SuspendSpotInstrumentsRequirements): SpotInstrumentsInfo? =
        spotInstrumentsRepository.getBySymbol(requirements.symbol)
}
