/*
 * Keeps the shared SessionStore.positions list in step with batches of open-order responses,
 * ignoring entries whose category is not spot. Canceled orders are removed by orderId, and all
 * others are mapped and then merged or appended. After each batch, a copy of the whole list goes
 * downstream. Every access is synchronized on the list itself.
 */
package accountrepo

import app.instruments.spot.SpotInstrumentsInfo
import app.mapper.ResponseMapper
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import exchange.model.ProductCategory
import exchange.model.SpotOpenOrder
import kotlinx.coroutines.flow.FlowCollector

class SpotOrderCollector(
    private val downstream: FlowCollector<ArrayList<SpotOpenOrder>>,
    private val repository: OrderRepositoryImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        for (order in value as List<OpenOrderResponse>) {
            if (order.category != ProductCategory.SPOT.value) continue
            if (order.isCanceled()) {
                val positions = SessionStore.positions
                synchronized(positions) {
                    positions.removeIf { spot -> spot.orderId == order.orderId }
                }
            } else {
                // A null symbol is looked up as an empty string, and an unknown symbol falls back
                // to a default SpotInstrumentsInfo.
                val instrument = repository.spotInstrumentsRepository.getBySymbol(order.symbol ?: "")
                    ?: SpotInstrumentsInfo()
                val spotOrder = ResponseMapper.toSpotOpenOrder(order, instrument)
                val positions = SessionStore.positions
                synchronized(positions) {
                    val match = positions.firstOrNull { spot -> spot.orderId == spotOrder.orderId }
                    // The order is appended when no entry has its orderId or when mergeFrom
                    // returns null.
                    if (match == null || match.mergeFrom(spotOrder) == null) {
                        positions.add(spotOrder)
                    }
                }
            }
        }
        // The copy is taken under the lock, so later batches never change an emitted list.
        downstream.emit(synchronized(SessionStore.positions) { ArrayList(SessionStore.positions) })
    }
}
