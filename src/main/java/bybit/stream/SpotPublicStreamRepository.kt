/*
 * Implements SpotPublicStreamApi by forwarding every call to the injected SpotPublicStreamService
 * without changing the messages. The spot ticker, order book and connection flows add
 * flowOn(Dispatchers.IO), moving their upstream work to the IO dispatcher. Kline and
 * subscribe-reply flows carry no flowOn and so run in the collector's context. sendSubscribe hands
 * the request straight to the service.
 */
package bybit.stream

import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderBookResponse
import com.dorritro.android.data.bybit.v5.model.response.SpotTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import com.tinder.scarlet.WebSocket

class SpotPublicStreamRepository @Inject constructor(
    private val service: SpotPublicStreamService
) : SpotPublicStreamApi {

    override fun awaitSubscribe(): Flow<SubscribeResponse> {
        return service.awaitSubscribe()
    }

    override fun watchKline(): Flow<BasePublicStreamResponseBybitV5<List<KlineSocketResponse>>> {
        return service.watchKline()
    }

    override fun watchSpotTicker(): Flow<BasePublicStreamResponseBybitV5<SpotTickerResponse>> {
        // flowOn affects only what runs upstream of it; operators a caller adds after this run in
        // the caller's context.
        return service.watchSpotTicker().flowOn(Dispatchers.IO)
    }

    override fun watchOrderBook(): Flow<BasePublicStreamResponseBybitV5<OrderBookResponse>> {
        return service.watchOrderBook().flowOn(Dispatchers.IO)
    }

    override fun sendSubscribe(subscribe: BybitStreamRequest) {
        service.sendSubscribe(subscribe)
    }

    override fun observeConnection(): Flow<WebSocket.Event> {
        return service.observeConnection().flowOn(Dispatchers.IO)
    }
}
