/*
 * Declares suspending reads of market data: instrument info per category, one or all tickers,
 * kline data and the server timestamp. Implementations must be called from coroutines, and
 * category and symbol are passed as plain strings.
 */
package marketdata

import com.dorritro.android.data.bybit.v5.model.response.InstrumentsResponse
import com.dorritro.android.data.bybit.v5.model.response.KlineResponse
import com.dorritro.android.data.bybit.v5.model.response.TickerResponse
import com.dorritro.android.data.bybit.v5.model.response.TickersResponse
import com.dorritro.android.data.bybit.v5.model.response.TimestampResponse

interface MarketDataSource {
    suspend fun getInstrumentsInfoList(category: String): List<InstrumentsResponse>
    suspend fun getTicker(category: String, symbol: String): TickerResponse
    suspend fun getAllTickers(category: String): TickersResponse
    /**
     * start, end and limit default to null, so callers may leave them out.
     */
    suspend fun getKline(
        category: String,
        symbol: String,
        interval: String,
        start: String? = null,
        end: String? = null,
        limit: String? = null
    ): KlineResponse

    suspend fun getServerTimestamp(): TimestampResponse
}
