/*
 * Polls account endpoints and turns each response into a list of AssetPair values for display.
 * Each of the four cold flows loops the same way: it calls one AccountApi endpoint, keeps only
 * items whose symbol resolves to a spot instrument, maps each match with ResponseMapper, emits the
 * list and then waits. The flows share no state apart from the two injected dependencies, so each
 * collector runs its own independent loop.
 */
package accountrepo

import app.instruments.spot.SpotInstrumentsRepository
import app.mapper.ResponseMapper
import api.AccountApi
import exchange.model.AssetPair
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class AssetRepositoryImpl @Inject constructor(
    private val dataSource: AccountApi,
    private val spotInstruments: SpotInstrumentsRepository
) : SessionStore(), ItemsRepository {

    // Each flow polls its list every 3 seconds while the collecting coroutine is active.
    override fun fetchAssetItems(): Flow<List<AssetPair>> = flow {
        while (true) {
            // Checking isActive before each fetch ends the loop with break once the collector is
            // cancelled, so no request is made for a cancelled collector. The delay call at the
            // end of the loop also ends it by throwing CancellationException.
            if (currentCoroutineContext().isActive) {
                val tickersSpotMarket = mutableListOf<AssetPair>()
                val tickersMarket =
                    dataSource.getGainerAssets()
                // A null response still leads to an emit, so the collector receives an empty list
                // instead of keeping the previous one.
                if (tickersMarket != null) {
                    for (item in tickersMarket) {
                        // A null symbol is still passed to getBySymbol, as an empty string, rather
                        // than being skipped.
                        val symbol  = item.symbol?:""
                        val instrument = spotInstruments.getBySymbol(symbol)
                        // Items with no matching instrument are dropped, so 10 items with 7 known
                        // symbols give a 7-element list.
                        instrument?.let { tickersSpotMarket.add(ResponseMapper.toSpotMarketTicker(item, it)) }
                    }
                }
                // Because a plain flow suspends in emit until the collector finishes, one cycle
                // takes fetch time plus collector time plus the 3 seconds.
                emit(tickersSpotMarket)
            }else{
                break
            }
            delay(3000)
        }
    }

    /**
     * Same loop as fetchAssetItems, but it reads getNewListingAssets.
     */
    override fun fetchFavoriteItems(): Flow<List<AssetPair>> = flow {
        while (true) {
            if (currentCoroutineContext().isActive) {
                val tickersSpotMarket = mutableListOf<AssetPair>()
                val tickersMarket =
                    dataSource.getNewListingAssets()
                if (tickersMarket != null) {
                    for (item in tickersMarket) {
                        val symbol  = item.symbol?:""
                        val instrument = spotInstruments.getBySymbol(symbol)
                        instrument?.let { tickersSpotMarket.add(ResponseMapper.toSpotMarketTicker(item, it)) }
                    }
                }
                emit(tickersSpotMarket)
            }else{
                break
            }
            delay(3000)
        }
    }

    /**
     * Same loop, reading getLoserAssets.
     */
    override fun fetchWatchlistItems(): Flow<List<AssetPair>> = flow {
        while (true) {
            if (currentCoroutineContext().isActive) {
                val tickersSpotMarket = mutableListOf<AssetPair>()
                val tickersMarket =
                    dataSource.getLoserAssets()
                if (tickersMarket != null) {
                    for (item in tickersMarket) {
                        val symbol  = item.symbol?:""
                        val instrument = spotInstruments.getBySymbol(symbol)
                        instrument?.let { tickersSpotMarket.add(ResponseMapper.toSpotMarketTicker(item, it)) }
                    }
                }
                emit(tickersSpotMarket)
            }else{
                break
            }
            delay(3000)
        }
    }

    /**
     * Same loop, reading getTopAssets. An exception thrown by the API call or the mapper ends this
     * flow for its collector.
     */
    override fun fetchSymbolItems(): Flow<List<AssetPair>> = flow {
        while (true) {
            if (currentCoroutineContext().isActive) {
                val tickersSpotMarket = mutableListOf<AssetPair>()
                val tickersMarket =
                    dataSource.getTopAssets()
                if (tickersMarket != null) {
                    for (item in tickersMarket) {
                        val symbol  = item.symbol?:""
                        val instrument = spotInstruments.getBySymbol(symbol)
                        instrument?.let { tickersSpotMarket.add(ResponseMapper.toSpotMarketTicker(item, it)) }
                    }
                }
                emit(tickersSpotMarket)
            }else{
                break
            }
            delay(3000)
        }
    }
}
