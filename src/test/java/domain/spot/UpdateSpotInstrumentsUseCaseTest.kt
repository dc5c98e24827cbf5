/*
 * Counts the update calls the spot catalogue refresh makes on an in-memory repository, over two
 * runs in a row.
 */
package domain.spot

import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The spot catalogue loads at once on start, and no more than once an hour after that. */
class UpdateSpotInstrumentsUseCaseTest {

    @Test
    fun updatesAtOnceThenWaitsOutTheHour() = runBlocking {
        var updates = 0
        // Only update is counted. Both lookups give null.
        val useCase = UpdateSpotInstrumentsUseCase(object : SpotInstrumentsRepository {
            override suspend fun update() { updates++ }
            override suspend fun getBySymbol(symbol: String): SpotInstrumentsInfo? = null
            override fun getBySymbolFlow(symbol: String) = flowOf<SpotInstrumentsInfo?>(null)
        })
        useCase.run(UpdateSpotInstrumentsUseCase.Placeholder()).first()
        assertEquals(1, updates)
        // The second run falls inside the hour, so first() must still be waiting after 300 ms.
        // withTimeoutOrNull then gives null, and the count stays at 1.
        assertNull(withTimeoutOrNull(300) { useCase.run(UpdateSpotInstrumentsUseCase.Placeholder()).first() })
        assertEquals(1, updates)
    }
}
