/*
 * Builds spot tickers from two sources. The socket ticker stream is mapped to SpotTicker through a
 * wrapper flow and collector, and REST market data is fetched once or polled in a loop.
 */
package app.ticker.spot

import marketdata.MarketDataSource
import app.repo.socket.SocketRepository
import com.dorritro.android.data.bybit.v5.model.response.SpotTickerResponse
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class SpotTickerRepositoryImpl @Inject constructor(
    private val socketRepository: SocketRepository,
    private val marketDataSourceBybitV5: MarketDataSource,
) : SpotTickerRepository {
    override fun streamSingle(symbol: String): Flow<SpotTicker> =
        SpotTickerFlow(
            socketRepository
                .getSpotSocketManager()
                .getTicker(symbol)
        )

    override suspend fun getSingle(symbol: String): SpotTicker =
        (marketDataSourceBybitV5.getTicker(ProductCategory.SPOT.value, symbol) as SpotTickerResponse).mapToSpotTicker()

    override fun getSinglePeriodically(symbol: String, period: Long): Flow<SpotTicker> = flow {
        // The first result is emitted at once, then one every period milliseconds until the
        // collecting coroutine is cancelled. A failing getSingle ends the flow with its exception.
        while (coroutineContext.isActive) {
            emit(getSingle(symbol))
            delay(period)
        }
    }

    /**
     * Each socket response is mapped as it is emitted, on the collector's coroutine.
     */
    class SpotTickerFlow(private val source: Flow<SpotTickerResponse>) : Flow<SpotTicker> {
        override suspend fun collect(collector: FlowCollector<SpotTicker>) =
            source.collect(SpotTickerCollector(collector))
    }

    class SpotTickerCollector(private val downstream: FlowCollector<SpotTicker>) :
        FlowCollector<SpotTickerResponse> {
        override suspend fun emit(value: SpotTickerResponse) =
            downstream.emit(value.mapToSpotTicker())
    }
}
