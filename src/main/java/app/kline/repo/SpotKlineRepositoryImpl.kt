/*
 * Serves spot-market candles from two sources: history comes from a market-data request, and live
 * updates come from the spot socket manager. When hasPastScroll is true, getKline fetches a page
 * and also swaps the socket subscription to the requested symbol and period, tracking it in
 * currentSubscription. streamKline separately collects the socket's kline lists and flattens them
 * into single models through StreamKlineCollector. Every flow here is cold, so nothing is
 * requested or subscribed until a collector starts.
 */
package app.kline.repo

import android.util.Log
import app.chart.KLinePeriod
import app.repo.socket.SocketRepository
import app.repo.socket.StreamRequest.KlineStreamRequest
import app.utils.ChoiceLists
import com.dorritro.android.data.bybit.v5.model.response.KlineResponse
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.elsavex.klinechart.model.KLineModel
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import marketdata.MarketDataSource

class SpotKlineRepositoryImpl @Inject constructor(
    private val socketRepository: SocketRepository,
    private val marketDataSourceBybitV5: MarketDataSource
) : KlineRepository {

    /**
     * Holds the last subscription made by getKline and is shared across calls, so the next swap
     * can unsubscribe it. It stays null until the first call with hasPastScroll true.
     */
    private var currentSubscription: KlineStreamRequest? = null

    override fun getIntervals(): Flow<List<KLinePeriod>> {
        return flow {
            emit(ChoiceLists.timeIntervals())
        }
    }

    /**
     * Each collection starts a fresh collection of the socket's kline flow, and every incoming
     * list is re-emitted into this flow one model at a time.
     */
    override fun streamKline(symbol: String, interval: KLinePeriod): Flow<KLineModel> {
        return flow {
            socketRepository.getSpotSocketManager()
                .getKlines(symbol, interval)
                .collect(StreamKlineCollector(this))
        }

    }

    override fun getKline(
        symbol: String,
        interval: KLinePeriod,
        limit: String,
        hasPastScroll: Boolean,
        startTime: Long?
    ): Flow<List<KLineModel>> {
        return flow {
            // The fetch runs before any subscription change, so if it throws, the current
            // subscription is left as it was. A null startTime gives a null end.
            val response: KlineResponse = marketDataSourceBybitV5.getKline(
                category = ProductCategory.SPOT.value,
                symbol = symbol,
                interval = interval.value,
                end = startTime?.toString(),
                limit = limit
            )

            // When this is false, the page is still emitted, but the socket subscription and
            // currentSubscription are left untouched.
            if (hasPastScroll) {
                val newSubscription = KlineStreamRequest(
                    symbol = symbol,
                    klineInterval = interval
                )

                // Unsubscribe from previous subscription if it exists
                currentSubscription?.let { oldSubscription ->
                    socketRepository.getSpotSocketManager().unsubscribe(listOf(oldSubscription))
                }

                // Subscribe to new subscription
                socketRepository.getSpotSocketManager().subscribe(listOf(newSubscription))
                currentSubscription = newSubscription
            }
            Log.d("SpotKlineSocketStream", "streamKline: response = ${response.list}")

            emit(response.toKlineModels())
        }

    }

}

/**
 * Adapter passed to collect so that socket batches reach the outer flow in list order; an empty
 * list emits nothing.
 */
private class StreamKlineCollector(
    private val collector: FlowCollector<KLineModel>
) : FlowCollector<List<KlineSocketResponse>> {
    override suspend fun emit(value: List<KlineSocketResponse>) {
        value.forEach {
            collector.emit(it.toKlineModel())
        }

    }

}
