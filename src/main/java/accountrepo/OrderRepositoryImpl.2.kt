package accountrepo

import app.instruments.spot.SpotInstrumentsInfo
import app.mapper.ResponseMapper
import app.utils.isNumeric
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import exchange.model.OrderFilter
import exchange.model.ProductCategory
import exchange.model.SpotOpenOrder
import exchange.model.SpotOrderHistory
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OrderRepositoryImpl {
    class SpotOpenOrdersFlowCollector(
            private val refresh: Boolean,
            private val collector: FlowCollector<kotlin.collections.ArrayList<exchange.model.SpotOpenOrder>>,
            private val repository: accountrepo.OrderRepositoryImpl,
        ) {
            suspend operator fun invoke() {
                // Binds the async fetches to this call, so they finish or are cancelled before it
                // returns.
                coroutineScope {
                    accountrepo.OrderRepositoryImpl.SpotOpenOrdersFlowCollector.SpotOpenOrdersCollector(this, refresh, collector, repository)()
                }
            }

            class SpotOpenOrdersCollector(
                private val scope: kotlinx.coroutines.CoroutineScope,
                private val refresh: Boolean,
                private val collector: FlowCollector<kotlin.collections.ArrayList<exchange.model.SpotOpenOrder>>,
                private val repository: accountrepo.OrderRepositoryImpl,
            ) {
                suspend operator fun invoke() {
                    if (refresh) {
                        // The mapped list is built first, so the cache is swapped in one locked
                        // step and never holds a partial result.
                        val allList = ArrayList<SpotOpenOrder>()

                        val firstSpill = scope.async { SpotOpenOrderFetcher(repository)() }
                        val thirdSpill = scope.async { TpSlOpenOrdersLoader(repository)() }

                        val secondSpill = scope.async { SpotStopOrderFetcher(repository)() }

                        // Results are joined as plain orders, then TP/SL, then stop orders,
                        // whatever the variable names say. All three requests run at once. If any
                        // one fails, the others are cancelled and the cached list is left
                        // unchanged.
                        val all = firstSpill.await() + thirdSpill.await() + secondSpill.await()

                        all.forEach { orderResponse ->
                            val symbolInfo = repository.spotInstrumentsRepository.getBySymbol(orderResponse.symbol ?: "") ?: SpotInstrumentsInfo()
                            allList.add(ResponseMapper.toSpotOpenOrder(orderResponse, symbolInfo))
                        }

                        // Replace the shared cached list under its own lock
                        synchronized(SessionStore.positions) {
                            SessionStore.positions.clear()
                            SessionStore.positions.addAll(allList)
                        }
                    }

                    // Emits the shared SessionStore.positions instance itself. Without refresh,
                    // this is whatever the last refresh stored.
                    collector.emit(SessionStore.positions)
                }

                class SpotOpenOrderFetcher(private val repository: accountrepo.OrderRepositoryImpl) {
                    /**
                     * A null list in the response becomes an empty list, so callers always get a
                     * list.
                     */
                    suspend operator fun invoke(): List<OpenOrderResponse> =
                        repository.orderDataSource.getOpenOrders().list ?: arrayListOf()
                }

                class SpotStopOrderFetcher(private val repository: accountrepo.OrderRepositoryImpl) {
                    suspend operator fun invoke(): List<OpenOrderResponse> = repository.orderDataSource.getOpenOrders(
                        filter = OrderFilter.STOP_ORDER.value
                    ).list ?: arrayListOf()
                }

                class TpSlOpenOrdersLoader(private val repository: accountrepo.OrderRepositoryImpl) {
                    suspend operator fun invoke(): List<OpenOrderResponse> = repository.orderDataSource.getOpenOrders(
                        filter = OrderFilter.TPSL_ORDER.value
                    ).list ?: arrayListOf()
                }
            }
        }
    class OrderPriceComparator : Comparator<SpotOrderHistory> {
            /**
             * Sorts by createdTime, newest first. Swapping bd1 and bd2 here would reverse the
             * order.
             */
            override fun compare(ts1: exchange.model.SpotOrderHistory, ts2: exchange.model.SpotOrderHistory): Int {
                val bd2 =
                    if (isNumeric(ts1.createdTime)) BigDecimal(ts1.createdTime) else 0.toBigDecimal()
                val bd1 =
                    if (isNumeric(ts2.createdTime)) BigDecimal(ts2.createdTime) else 0.toBigDecimal()
                // Descending order; non-numeric values count as zero
                return bd1.compareTo(bd2)
            }
        }
    /**
     * The limit is sent as a string, and the third argument is always null. The three history
     * fetches differ only in their OrderFilter.
     */
    class OrderHistoryFetch(private val repository: accountrepo.OrderRepositoryImpl, private val limit: kotlin.Int) {
            suspend operator fun invoke() = repository.orderDataSource.getOrderHistory(
                ProductCategory.SPOT.value,
                limit.toString(),
                null,
                OrderFilter.ORDER.value,
            ).list ?: arrayListOf()
        }
    class StopOrderHistoryFetch(private val repository: accountrepo.OrderRepositoryImpl, private val limit: kotlin.Int) {
            suspend operator fun invoke() = repository.orderDataSource.getOrderHistory(
                ProductCategory.SPOT.value,
                limit.toString(),
                null,
                OrderFilter.STOP_ORDER.value,
            ).list ?: arrayListOf()
        }
    class TpSlOrderHistoryFetch(private val repository: accountrepo.OrderRepositoryImpl, private val limit: kotlin.Int) {
            suspend operator fun invoke() = repository.orderDataSource.getOrderHistory(
                ProductCategory.SPOT.value,
                limit.toString(),
                null,
                OrderFilter.TPSL_ORDER.value,
            ).list ?: arrayListOf()
        }
}
