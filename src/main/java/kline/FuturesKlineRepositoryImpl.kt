/*
 * Supplies candlestick data for futures symbols: a one-shot list of chart intervals, a snapshot of
 * past candles, and a live stream of candle updates from the futures socket. getKline can also
 * move the socket subscription to the requested symbol and interval. It keeps that request in
 * lastSubscription so the next such call can unsubscribe it first. streamKline then passes on each
 * socket update as its own model.
 */
package kline

import android.util.Log
import app.chart.KLinePeriod
import app.repo.socket.SocketRepository
import app.repo.socket.StreamRequest
import app.utils.ChoiceLists
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.elsavex.klinechart.model.KLineModel
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import marketdata.MarketDataSource

class FuturesKlineRepositoryImpl @Inject constructor(
    private val socketRepository: SocketRepository,
    private val marketDataSourceBybitV5: MarketDataSource,
) : KlineRepository {

    /**
     * Holds the request most recently subscribed by getKline. It stays null until a call passes
     * shouldSubscribe as true.
     */
    private var lastSubscription: StreamRequest.KlineStreamRequest? = null

    override fun getIntervals(): Flow<List<KLinePeriod>> {
        return flow {
            val list = ChoiceLists.timeIntervals()

            emit(list)
        }
    }

    override fun streamKline(symbol: String, interval: KLinePeriod): Flow<KLineModel> {
        return flow {
            // The socket flow is collected inside this flow builder, so it is only collected while
            // someone collects streamKline, and stops when that collector is cancelled.
            socketRepository.getFuturesSocketManager().streamKline(symbol, interval).collect(
                KlineSocketCollector(this)
            )
        }
    }

    /**
     * Splits each socket batch into single models, so a batch of three responses becomes three
     * emissions in list order.
     */
    private class KlineSocketCollector(private val collector: FlowCollector<KLineModel>) :
        FlowCollector<List<KlineSocketResponse>> {
        override suspend fun emit(value: List<KlineSocketResponse>) {
            Log.d("FuturesKlineSocketStream", "streamKline: response = $value")

            value.forEach { value ->
                collector.emit(
                    value.toKlineModel(),
                )
            }
        }
    }

    override fun getKline(
        symbol: String,
        interval: KLinePeriod,
        limit: String,
        shouldSubscribe: Boolean,
        startTime: Long?,
    ): Flow<List<KLineModel>> {
        return flow {
            // startTime is sent as the end bound, so the snapshot holds up to limit candles ending
            // at that time; a null startTime leaves end unset.
            val response = marketDataSourceBybitV5.getKline(
                category = ProductCategory.FUTURES.value,
                symbol,
                interval.value,
                end = startTime?.toString(),
                limit = limit,
            )

            if (shouldSubscribe) {
                val currRequest = StreamRequest.KlineStreamRequest(
                    symbol,
                    interval,
                )
                // The old request is unsubscribed before the new one is subscribed, so at most one
                // candle subscription is tracked. Asking again for the same symbol and interval
                // still unsubscribes and resubscribes it.
                lastSubscription?.let {
                    socketRepository.getFuturesSocketManager().unsubscribe(listOf(it))
                }
                socketRepository.getFuturesSocketManager().subscribe(listOf(currRequest))
                lastSubscription = currRequest
            }
            Log.d("FuturesKlineSocketStream", "getKline: response = ${response.list?.size}")

            // The snapshot is emitted as one list, and only after any subscription change has been
            // made.
            emit(
                response.toKlineModels(),
            )
        }
    }
}
