/*
 * Keeps an in-memory map of spot instruments keyed by symbol. The map is filled from the market
 * data source when a lookup finds it empty. getAll holds a mutex while it checks and loads, then
 * returns a copy, so callers don't see later writes.
 */
package app.instruments.spot

import app.mapper.ResponseMapper
import com.dorritro.android.data.bybit.v5.model.response.SpotInstrumentsResponse
import exchange.model.ProductCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import marketdata.MarketDataSource
import javax.inject.Inject

class SpotInstrumentsRepositoryImpl @Inject constructor(
    private val marketDataSourceBybitV5: MarketDataSource
) : SpotInstrumentsRepository {

    private val instrumentsBySymbol: MutableMap<String, SpotInstrumentsInfo> = mutableMapOf()
    private val mutex = Mutex()

    private fun cacheInstrument(spotInstruments: SpotInstrumentsInfo) {
        instrumentsBySymbol[spotInstruments.symbol] = spotInstruments
    }

    override suspend fun update() {
        // A null list leaves the map unchanged, so the next lookup on an empty map tries again.
        // The regex matches anywhere in the symbol: "BTC3LUSDT" is dropped and "BTCUSDT" is kept.
        // A null symbol yields null, not false, so it is dropped too.
        marketDataSourceBybitV5.getInstrumentsInfoList(ProductCategory.SPOT.value)
            ?.filter { spotInstrumentsResponse ->
                spotInstrumentsResponse.symbol?.contains("2L|2S|3S|3L".toRegex()) == false
            }?.let { spotInstrumentsResponseList ->
                synchronized(instrumentsBySymbol) {
                    for (spotInstrumentsResponse in spotInstrumentsResponseList) {
                        // Adds or replaces entries by symbol and never removes any, so instruments
                        // absent from a later response stay cached.
                        cacheInstrument(ResponseMapper.toSpotInstrument(spotInstrumentsResponse as SpotInstrumentsResponse))

                    }
                }
            }
    }

    override suspend fun getBySymbol(symbol: String): SpotInstrumentsInfo? {
        return getAll()[symbol]
    }

    override fun getBySymbolFlow(symbol: String): Flow<SpotInstrumentsInfo?> {
        // Each collection does one lookup and emits a single value, which may be null.
        return flow {
            emit(getBySymbol(symbol))
        }
    }

    // Loads the instruments on first access, guarded so only one caller triggers the update.
    suspend fun getAll(): Map<String, SpotInstrumentsInfo> = mutex.withLock {
        if (synchronized(instrumentsBySymbol) { instrumentsBySymbol.isEmpty() }) {
            update()
        }
        // Returns a snapshot copy of the cache map.
        synchronized(instrumentsBySymbol) { instrumentsBySymbol.toMap() }
    }

    companion object
}
