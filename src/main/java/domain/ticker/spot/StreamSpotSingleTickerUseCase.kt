/*
 * Builds a ticker flow for one spot pair that also carries a USD price. It first looks up the
 * pair's instrument info. It then merges a one-off snapshot with the live stream and sends each
 * ticker through MappedTickerFlow to apply the tick size from that info. The USD price is reset
 * when the quote coin is a stablecoin or has no USDT pair. Otherwise it is set from the
 * periodically fetched quote-coin/USDT price.
 */
package domain.ticker.spot

import app.exceptions.PairUnavailableException
import app.instruments.spot.SpotInstrumentsInfo
import app.ticker.spot.SpotTicker
import app.ticker.spot.SpotTickerRepository
import app.utils.isStablecoin
import domain.spot.FetchSpotInstrumentsUseCase
import domain.spot.FetchSpotInstrumentsUseCase.SuspendSpotInstrumentsRequirements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class StreamSpotSingleTickerUseCase @Inject constructor(
    private val getSingleSpotInstrumentsUseCase: FetchSpotInstrumentsUseCase,
    private val spotTickerRepository: SpotTickerRepository,
) {
    data class StreamSpotRequirements(
        val symbol: String,
    )

    /**
     * Runs the same instrument lookup as run, and a non-null result counts as the pair being
     * listed.
     */
    private suspend fun quotePairExist(symbol: String) =
        getSingleSpotInstrumentsUseCase.fetchSpotInstruments(
            SuspendSpotInstrumentsRequirements(symbol)
        ) != null

    suspend fun run(requirements: StreamSpotRequirements): Flow<SpotTicker> {
        // A thrown lookup or a null result becomes a flow that throws on collection, so callers
        // see the failure when they collect rather than when they call run.
        val info = try {
            getSingleSpotInstrumentsUseCase.fetchSpotInstruments(
                SuspendSpotInstrumentsRequirements(requirements.symbol)
            )
        } catch (ex: Throwable) {
            return flow { throw ex }
        } ?: return flow { throw PairUnavailableException("Pair is not available", null) }

        // For quote coin BTC this gives BTCUSDT, the pair used to price the quote coin in USD.
        val quoteSymbol = info.quoteCoin + "USDT"

        // The snapshot gives an early value, and the stream continues with live updates.
        val tickers = merge(
            flow {
                emit(spotTickerRepository.getSingle(requirements.symbol))
            },
            spotTickerRepository.streamSingle(requirements.symbol)
        ).run {
            MappedTickerFlow(
                upstream = this,
                info = info
            )
        }

        return when {
            info.quoteCoin.isStablecoin() ->
                tickers.onEach {
                    it.resetUsdPrice()
                }
            // combine waits until both flows have emitted once, then pairs each new value with the
            // latest value from the other flow.
            quotePairExist(quoteSymbol) ->
                tickers.combine(
                    spotTickerRepository.getSinglePeriodically(quoteSymbol)
                ) { ticker, quoteTicker ->
                    ticker.updateUsdPrice(quoteTicker.lastPrice)
                    ticker
                }
            else ->
                tickers.onEach {
                    it.resetUsdPrice()
                }
        }
    }

    private class MappedTickerFlow(
        private val upstream: Flow<SpotTicker>,
        private val info: SpotInstrumentsInfo
    ) : Flow<SpotTicker> {
        override suspend fun collect(collector: FlowCollector<SpotTicker>) {
            upstream.collect { ticker ->
                ticker.applyTickSize(info)
                collector.emit(ticker)
            }
        }
    }
}
