package accountrepo

import app.instruments.futures.FuturesInstrumentsInfo
import app.mapper.ResponseMapper
import app.utils.replaceAll
import app.core.AppState
import exchange.model.FuturesOpenOrder
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike collectFuturesOpenOrders, this leaves the order stream and session cache untouched.
 */
internal suspend fun OrderRepositoryImpl.fetchFuturesOpenOrders(
    symbol: String,
    collector: FlowCollector<List<FuturesOpenOrder>>,
) {
    val arrayList = ArrayList<FuturesOpenOrder>()
    val openOrderResponse = orderDataSource.getFuturesOpenOrders(symbol = symbol)
    openOrderResponse.list?.forEach { rawResponse ->
        val futuresInstrumentsInfo = futuresInstrumentsRepository.getBySymbol(rawResponse.symbol ?: "") ?: FuturesInstrumentsInfo()
        arrayList.add(ResponseMapper.toFuturesOpenOrder(rawResponse, futuresInstrumentsInfo))
    }
    // A copy: the shared list is replaced in place by the next fetch, while a list adapter keeps what it is given.
    collector.emit(ArrayList(AppState.history.replaceAll(arrayList)))
}
