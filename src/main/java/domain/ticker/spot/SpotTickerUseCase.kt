/*
 * Exposes the repository's live ticker stream for one symbol, passing the symbol from Requirements
 * straight to streamSingle with no extra mapping.
 */
package domain.ticker.spot

import app.ticker.spot.SpotTicker
import app.ticker.spot.SpotTickerRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SpotTickerUseCase @Inject constructor(
    private val spotTickerRepository: SpotTickerRepository
) {
    data class Requirements(
        val symbol: String
    )

    suspend fun fetchTicker(requirements: Requirements): Flow<SpotTicker> {
        return spotTickerRepository.streamSingle(requirements.symbol)
    }
}
