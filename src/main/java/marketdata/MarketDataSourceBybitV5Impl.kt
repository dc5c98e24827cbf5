/*
 * Implements MarketDataSource by running each matching MarketServiceBybitV5 request inside
 * safeCall, which is inherited from BaseRemoteDataSourceBybitV5. The service is injected through
 * the constructor. Three methods return the wrapped response as it is, while the instrument and
 * single-ticker methods unwrap its list.
 */
package marketdata

import app.bybit.remote.BaseRemoteDataSourceBybitV5
import com.dorritro.android.data.bybit.v5.model.response.InstrumentsResponse
import com.dorritro.android.data.bybit.v5.model.response.KlineResponse
import com.dorritro.android.data.bybit.v5.model.response.TickerResponse
import com.dorritro.android.data.bybit.v5.model.response.TickersResponse
import com.dorritro.android.data.bybit.v5.model.response.TimestampResponse
import com.dorritro.android.data.bybit.v5.source.market.MarketServiceBybitV5
import javax.inject.Inject

class MarketDataSourceBybitV5Impl @Inject constructor(
    private val marketService: MarketServiceBybitV5
) : BaseRemoteDataSourceBybitV5(), MarketDataSource {
    override suspend fun getInstrumentsInfoList(category: String): List<InstrumentsResponse> {
        val response =
            safeCall(call = { marketService.getInstrumentsInfo(category = category) })
        // A null list becomes an empty list rather than null.
        return response.list.orEmpty()
    }

    override suspend fun getTicker(category: String, symbol: String): TickerResponse {
        val response = safeCall(call = {
            marketService.getTickersBySymbol(
                category = category, symbol = symbol
            )
        })
        // Only the first entry is returned; a null list throws NullPointerException through !!,
        // and an empty list throws IndexOutOfBoundsException from get(0).
        return response.list?.get(0)!!
    }

    override suspend fun getAllTickers(category: String): TickersResponse {
        return safeCall(call = { marketService.getAllTickers(category = category) })
    }

    override suspend fun getKline(
        category: String,
        symbol: String,
        interval: String,
        start: String?,
        end: String?,
        limit: String?
    ): KlineResponse {
        // Arguments are passed by position, so their order must match the service's getKline
        // parameters; null start, end and limit are forwarded unchanged.
        return safeCall(call = {
            marketService.getKline(
                category,
                symbol,
                interval,
                start,
                end,
                limit
            )
        })
    }

    override suspend fun getServerTimestamp(): TimestampResponse {
        return safeCall(call = { marketService.getServerTimestamp() })
    }
}
