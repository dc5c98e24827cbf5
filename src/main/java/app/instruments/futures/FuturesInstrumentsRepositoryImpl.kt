/*
 * Caches futures instrument specs in memory by symbol, fetched from a market data source. getAll
 * fills the cache on first use and returns a copy. Lookups by symbol, whether plain or as a Flow,
 * go through getAll.
 */
package app.instruments.futures

import app.mapper.ResponseMapper
import com.dorritro.android.data.bybit.v5.model.response.FuturesInstrumentsResponse
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import marketdata.MarketDataSource

class FuturesInstrumentsRepositoryImpl @Inject constructor(
    private val marketDataSourceBybitV5: MarketDataSource
) : FuturesInstrumentsRepository {

    /**
     * Writes and the snapshot copy synchronize on this map, because update can also run outside
     * the mutex.
     */
    private val instrumentsBySymbol = mutableMapOf<String, FuturesInstrumentsInfo>()

    private fun putInstrument(info: FuturesInstrumentsInfo) {
        // When a symbol repeats, the later response replaces the earlier entry.
        instrumentsBySymbol[info.symbol] = info
    }

    private val mutex = Mutex()

    override suspend fun update() {
        // A null list leaves the cache unchanged. Entries are only added or replaced, so symbols
        // missing from a new list stay cached.
        marketDataSourceBybitV5.getInstrumentsInfoList(ProductCategory.FUTURES.value)?.let { responses ->
            synchronized(instrumentsBySymbol) {
                // A response of another type throws ClassCastException, which ends the loop and
                // keeps the entries already put.
                responses.forEach { response ->
                    putInstrument(ResponseMapper.toFuturesInstrument(response as FuturesInstrumentsResponse))
                }
            }
        }
    }

    override suspend fun getBySymbol(symbol: String): FuturesInstrumentsInfo? {
        return getAll()[symbol]
    }

    override fun getBySymbolFlow(symbol: String): Flow<FuturesInstrumentsInfo?> = flow {
        // Emits once when collected and does not follow later updates.
        emit(getBySymbol(symbol))
    }

    // Loads the instruments on first access; the lock keeps concurrent callers from loading twice.
    suspend fun getAll(): Map<String, FuturesInstrumentsInfo> {
        return mutex.withLock {
            // An empty result leaves the map empty, so the next call fetches again.
            if (instrumentsBySymbol.isEmpty()) {
                update()
            }
            synchronized(instrumentsBySymbol) { instrumentsBySymbol.toMap() }
        }
    }
}
