/*
 * Loads futures instrument specs and finds one by symbol, either directly or as a Flow.
 */
package app.instruments.futures

import kotlinx.coroutines.flow.Flow

interface FuturesInstrumentsRepository {
    suspend fun update()
    suspend fun getBySymbol(symbol: String): FuturesInstrumentsInfo?
    fun getBySymbolFlow(symbol: String): Flow<FuturesInstrumentsInfo?>
}
