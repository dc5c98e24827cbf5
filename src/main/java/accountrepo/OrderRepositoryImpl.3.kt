package accountrepo

import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.mapper.ResponseMapper
import exchange.model.FuturesOpenOrder
import exchange.model.SpotOpenOrder
import exchange.model.SpotOrderHistory
import app.utils.copyList

open class OrderRepositoryImpl(
    orderStream: Flow<BasePublicStreamResponseBybitV5<List<OpenOrderResponse>>>,
    private val spotInstrumentsRepository: SpotInstrumentsRepository
) : OrderRepository {

    /**
     * Readers lock on the list instance itself before copying it.
     */
    private val _openOrders = MutableStateFlow(ArrayList<FuturesOpenOrder>())

    private val _spotOpenOrders = MutableStateFlow(ArrayList<SpotOpenOrder>())

    // <editor-fold desc="Stream API">
    // Only "order" topic messages that carry data are passed on
    private val _userStreamOrderUpdates: Flow<List<OpenOrderResponse>> = orderStream
        .filter {
            it.topic == "order" && it.data != null
        }
        .map { it.data!! }
    // </editor-fold>

    override suspend fun getSpotOrderHistory(
        limit: Int
    ): Flow<List<SpotOrderHistory>> {
        // This is a cold flow: each collection fetches all three sources again and emits exactly
        // one list.
        return flow {
            // The three fetches run in parallel; if any one fails, the others are cancelled and
            // the exception reaches the collector, so nothing is emitted.
            coroutineScope {
                val orderHistory = async {
                    // The qualified this passes the repository, not the scope that async provides.
                    orderHistoryFetch(this@OrderRepositoryImpl, limit)
                }
                val tpSlOrderHistory = async {
                    tpSlOrderHistoryFetch(this@OrderRepositoryImpl, limit)
                }
                val stopOrderHistory = async {
                    stopOrderHistoryFetch(this@OrderRepositoryImpl, limit)
                }
                val mergedOrderHistory = mutableListOf<SpotOrderHistory>()
                // Results are joined as regular, then TP/SL, then stop orders; sortedWith is
                // stable, so orders that compare equal keep this order.
                val responses = orderHistory.await() +
                        tpSlOrderHistory.await() +
                        stopOrderHistory.await()
                responses.forEach {
                    mergedOrderHistory.add(
                        ResponseMapper.toSpotOrderHistory(
                            response = it,
                            instrumentsInfo = spotInstrumentsRepository.getBySymbol(it.symbol ?: "")
                                ?: SpotInstrumentsInfo()
                        )
                    )
                }
                emit(
                    mergedOrderHistory.sortedWith(OrderPriceComparator())
                )
            }
        }
    }

    override suspend fun provideFuturesOpenOrders(): Flow<List<FuturesOpenOrder>> {
        return _openOrders.map { list ->
            // Copy under the list's lock so each emission is a stable snapshot
            synchronized(list) {
                copyList(list) { item -> item.copy() }
            }
        }
    }

    override suspend fun provideFuturesOpenOrderBySymbolAndPositionIdx(
        symbol: String,
        positionIdx: Int?
    ): Flow<List<FuturesOpenOrder>> {
        // Filtering works on the copied snapshot, not on the live list.
        return provideFuturesOpenOrders().map { list ->
            synchronized(list) {
                // A null positionIdx matches every position of the symbol
                list.filter { it.symbol == symbol && (positionIdx == null || positionIdx == it.positionIdx) }
            }
        }
    }

    override suspend fun provideSpotOpenOrders(): Flow<List<SpotOpenOrder>> {
        return _spotOpenOrders.map { list ->
            synchronized(list) {
                copyList(list) { item -> item.copy() }
            }
        }
    }
}
