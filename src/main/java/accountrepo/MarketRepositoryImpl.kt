/*
 * Turns exchange tickers, per-symbol instrument specs, remote pair configs and locally stored
 * markets into AssetPair lists for the spot and futures categories. getPairs combines a ticker
 * poll, the local market stream and a one-shot pair-config fetch, keeping only tickers whose
 * symbol has specs. getTrendPairs reuses that stream through a filtering collector. The remaining
 * methods write or read one market record in local storage and emit once when done.
 */
package accountrepo

import com.dorritro.android.data.bybit.v5.model.response.TickerResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import app.model.CoinPair
import app.model.MarketEntity
import exchange.model.AssetPair
import exchange.model.ProductCategory
import app.instruments.futures.FuturesInstrumentsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import app.mapper.ResponseMapper
import marketdata.MarketDataSource
import app.market.MarketRepository
import api.AccountApi
import app.instruments.spot.SpotInstrumentsRepository
import app.utils.takeFirst

@Singleton
class MarketRepositoryImpl @Inject constructor(
    private val marketDataSourceBybitV5: MarketDataSource,
    private val marketLocalDataSource: MarketRepository,
    private val dataSourceClyV1: AccountApi,
    private val spotInstrumentsRepository: SpotInstrumentsRepository,
    private val futuresInstrumentsRepository: FuturesInstrumentsRepository
) : SessionStore() {

    /**
     * Fetch PairConfigResponse.
     * Not fetching for SPOT markets.
     */
    private fun getPairConfigs(category: ProductCategory): Flow<List<PairConfigResponse>?> = flow {
        when (category) {
            ProductCategory.FUTURES -> {
                // An exception thrown here is not caught, so it ends the combined flow in getPairs
                // as well.
                val assets = dataSourceClyV1.getPairConfig()
                emit(assets)
            }

            ProductCategory.SPOT -> {
                emit(null)
            }
        }
    }

    // Polls the tickers every 3 seconds while the coroutine is active; failures are skipped.
    private fun observeTickerResponsesFlow(category: ProductCategory): Flow<List<TickerResponse>?> =
        flow {
            // The loop ends once the collecting coroutine is cancelled, so collection of this flow
            // never ends on its own.
            while (currentCoroutineContext().isActive) {
                try {
                    val tickers = marketDataSourceBybitV5.getAllTickers(category.value)
                    emit(tickers.list)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the loop can stop; any other failure emits
                    // nothing for that round, and the delay still runs before the next try.
                    if (e is CancellationException) throw e
                }
                delay(3000)
            }
        }

    fun cancelPairFav(symbol: String, category: ProductCategory): Flow<Unit> = flow {
        marketLocalDataSource.removeMarket(
            MarketEntity(
                symbol = symbol,
                category = category.value
            )
        )
        emit(Unit)
    }

    fun favPair(symbol: String, category: ProductCategory): Flow<Unit> = flow {
        marketLocalDataSource.updateMarket(
            MarketEntity(
                symbol = symbol,
                category = category.value
            )
        )
        emit(Unit)
    }

    fun getCurrentPair(category: ProductCategory): Flow<AssetPair> = flow {
        val market = marketLocalDataSource.getMarketById(category.value)
        val marketPair = with(ResponseMapper) { market.toMarketPair(category) }
        // The saved check is keyed by the mapped pair's tickSizeFilter plus the category, and its
        // result is written onto the pair before the single emission.
        val isSaved = marketLocalDataSource.isMarketSaved(marketPair.tickSizeFilter, category.value)
        marketPair.isPairFavorite = isSaved
        emit(marketPair)
    }


    /**
     * combine emits nothing until all three sources have produced a value, then re-runs the block
     * whenever any one changes. The pair configs emit once and their last value is reused, so new
     * lists come from the 3-second ticker poll or from changes to stored markets.
     */
    fun getPairs(category: ProductCategory): Flow<List<AssetPair>> =
        combine(
            observeTickerResponsesFlow(category),
            marketLocalDataSource.observeMarkets(category.value),
            getPairConfigs(category)
        )
        { list, cacheList, pairConfigs ->
            val pairList = mutableListOf<AssetPair>()
            list?.forEach { tickerResponse ->

                val symbol = tickerResponse.symbol ?: ""
                val specs = when (category) {
                    ProductCategory.SPOT -> {
                        spotInstrumentsRepository.getBySymbol(symbol = symbol)
                    }

                    ProductCategory.FUTURES -> {
                        futuresInstrumentsRepository.getBySymbol(symbol = symbol)
                    }
                }

                // Tickers without instrument specs for the category are dropped, so the result can
                // be shorter than the ticker list.
                if (specs != null) {
                    val pairConfigResponse =
                        pairConfigs?.firstOrNull { pairConfigResponse -> pairConfigResponse.symbol == tickerResponse.symbol }
                    val marketEntity = cacheList.firstOrNull { specs?.symbol == it.symbol }
                    pairList.add(
                        with(ResponseMapper) {
                            tickerResponse.toMarketTicker(
                                specs = specs,
                                isFirstTick = marketEntity != null,
                                pairConfigResponse = pairConfigResponse
                            )
                        }
                    )
                }
            }

            pairList
        }


    private class SymbolFilterCollector(
        private val collector: FlowCollector<List<AssetPair>>,
        private val symbol: String
    ) : FlowCollector<List<AssetPair>> {
        override suspend fun emit(value: List<AssetPair>) {
            // Sorting on the parsed volume puts unparseable values (null) first, and reversing
            // puts them last. For example, volumes "10", "abc", "300" become 300, 10, "abc" before
            // takeFirst(5).
            val filteredAssets =
                value.filter { asset -> asset.baseAsset == symbol }
                    .sortedWith(compareBy { it.quoteVolume.toDoubleOrNull() })
                    .reversed()
                    .takeFirst(5)
            collector.emit(filteredAssets)
        }
    }

    fun getTrendPairs(symbol: String, category: ProductCategory): Flow<List<AssetPair>> = flow {
        // Each list that getPairs emits is filtered and forwarded through this flow's own
        // collector, so this flow keeps emitting for as long as the ticker poll runs.
        getPairs(category).collect(collector = SymbolFilterCollector(this, symbol))
    }

    fun storeCurrentPair(symbol: String, base: String, quote: String, category: ProductCategory): Flow<Unit> = flow {
        marketLocalDataSource.saveMarket(
            CoinPair(
                symbol = symbol,
                category = category.value,
                baseSymbol = base,
                quoteSymbol = quote
            )
        )
        // Emits only after saveMarket returns; an exception from it is delivered to the collector
        // instead.
        emit(Unit)
    }
}
