/*
 * Supplies spot tickers for a symbol by live stream, one-shot fetch or polling.
 */
package app.ticker.spot

import kotlinx.coroutines.flow.Flow

interface SpotTickerRepository {
    fun streamSingle(symbol: String): Flow<SpotTicker>
    suspend fun getSingle(symbol: String): SpotTicker
    fun getSinglePeriodically(symbol: String, period: Long = 20_000): Flow<SpotTicker>
}
