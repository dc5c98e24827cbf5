/*
 * Keeps the shared SessionStore.futuresOpenOrders list in step with batches of open-order
 * responses, ignoring entries whose category is not futures. Canceled orders are removed by
 * orderId, and all others are mapped and then merged or appended. After each batch, a copy of the
 * whole list goes downstream. Every access is synchronized on the list itself.
 */
package accountrepo

import app.instruments.futures.FuturesInstrumentsInfo
import app.mapper.ResponseMapper
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import exchange.model.FuturesOpenOrder
import exchange.model.ProductCategory
import kotlinx.coroutines.flow.FlowCollector

class FuturesOrderCollector(
    private val downstream: FlowCollector<ArrayList<FuturesOpenOrder>>,
    private val repository: OrderRepositoryImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        for (order in value as List<OpenOrderResponse>) {
            if (order.category != ProductCategory.FUTURES.value) continue
            if (order.isCanceled()) {
                val quotes = SessionStore.futuresOpenOrders
                synchronized(quotes) {
                    quotes.removeIf { fut -> fut.orderId == order.orderId }
                }
            } else {
                // A null symbol is looked up as an empty string, and an unknown symbol falls back
                // to a default FuturesInstrumentsInfo.
                val instrument = repository.futuresInstrumentsRepository.getBySymbol(order.symbol ?: "")
                    ?: FuturesInstrumentsInfo()
                val futuresOrder = ResponseMapper.toFuturesOpenOrder(order, instrument)
                val quotes = SessionStore.futuresOpenOrders
                synchronized(quotes) {
                    val match = quotes.firstOrNull { fut -> fut.orderId == futuresOrder.orderId }
                    // The order is appended when no entry has its orderId or when merge returns
                    // null.
                    if (match == null || match.merge(futuresOrder) == null) {
                        quotes.add(futuresOrder)
                    }
                }
            }
        }
        // The copy is taken under the lock, so later batches never change an emitted list.
        downstream.emit(synchronized(SessionStore.futuresOpenOrders) { ArrayList(SessionStore.futuresOpenOrders) })
    }
}
