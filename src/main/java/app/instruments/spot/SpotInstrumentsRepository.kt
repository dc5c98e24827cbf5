/*
 * Contract for refreshing spot instruments and looking them up by symbol.
 */
package app.instruments.spot

import kotlinx.coroutines.flow.Flow

interface SpotInstrumentsRepository {

    suspend fun update()

    suspend fun getBySymbol(symbol: String): SpotInstrumentsInfo?

    fun getBySymbolFlow(symbol: String): Flow<SpotInstrumentsInfo?>
}
