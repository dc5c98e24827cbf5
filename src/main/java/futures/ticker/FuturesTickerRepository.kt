/*
 * Declares access to futures tickers by symbol: a live stream, a one-off fetch, a vrp lookup and a
 * refresh.
 */
package futures.ticker

import kotlinx.coroutines.flow.Flow

interface FuturesTickerRepository {
    fun streamTicker(symbol: String): Flow<FuturesTicker>
    suspend fun getSingle(symbol: String): FuturesTicker
    fun getPairVrpBySymbolFlow(symbol: String): Flow<String?>
    suspend fun refresh()
}
