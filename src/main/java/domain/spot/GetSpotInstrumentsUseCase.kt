/*
 * Exposes spot instrument info for one symbol as a Flow from the repository, the observing
 * counterpart of the one-shot fetch use case.
 */
package domain.spot

import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSpotInstrumentsUseCase @Inject constructor(
    private val spotInstrumentsRepository: SpotInstrumentsRepository
) {
    data class SpotInstrumentsRequirements(val symbol: String)

    /**
     * Not suspending: it hands back the repository's flow as is, and any emitted value may be
     * null.
     */
    fun getSpotInstruments(requirements: SpotInstrumentsRequirements): Flow<SpotInstrumentsInfo?> =
        spotInstrumentsRepository.getBySymbolFlow(requirements.symbol)
}
