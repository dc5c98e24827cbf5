package accountrepo

import app.instruments.futures.FuturesInstrumentsInfo
import app.mapper.ResponseMapper
import exchange.model.FuturesOpenOrder
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun OrderRepositoryImpl.collectFuturesOpenOrders(
    collector: FlowCollector<ArrayList<FuturesOpenOrder>>,
    refresh: Boolean,
    symbol: String,
) {
    if (refresh) {
        // The order stream stays paused from before the fetch until the cache holds the new
        // snapshot, or until the fetch fails.
        unsubscribeOrderStream()
        try {
            val arrayList = ArrayList<FuturesOpenOrder>()
            val openOrderResponse = orderDataSource.getFuturesOpenOrders(symbol = symbol)
            openOrderResponse.list?.forEach { rawResponse ->
                val futuresInstrumentsInfo = futuresInstrumentsRepository.getBySymbol(rawResponse.symbol ?: "") ?: FuturesInstrumentsInfo()
                arrayList.add(ResponseMapper.toFuturesOpenOrder(rawResponse, futuresInstrumentsInfo))
            }
            // The cached list is shared, so it is replaced under its own lock.
            synchronized(SessionStore.futuresOpenOrders) {
                SessionStore.futuresOpenOrders.clear()
                SessionStore.futuresOpenOrders.addAll(arrayList)
            }
        } finally {
            subscribeOrderStream()
        }
    }
    // The cached list is emitted as a copy taken under its lock, not as the shared instance.
    collector.emit(synchronized(SessionStore.futuresOpenOrders) { ArrayList(SessionStore.futuresOpenOrders) })
}
