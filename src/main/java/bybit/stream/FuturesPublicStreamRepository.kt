/*
 * Implements FuturesPublicStreamApi by handing every call to the injected
 * FuturesPublicStreamService, with no mapping or filtering of the messages. The ticker, order book
 * and connection flows gain flowOn(Dispatchers.IO), so their upstream runs on the IO dispatcher
 * while values still reach the collector in its own context. The kline and subscribe-reply flows
 * get no flowOn and run entirely in whatever context the collector uses. sendSubscribe passes the
 * request straight through.
 */
package bybit.stream

import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderBookResponse
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import com.tinder.scarlet.WebSocket

class FuturesPublicStreamRepository @Inject constructor(
    private val service: FuturesPublicStreamService
) : FuturesPublicStreamApi {
    override fun awaitSubscribe(): Flow<SubscribeResponse> {
        return service.awaitSubscribe()
    }

    override fun watchKline(): Flow<BasePublicStreamResponseBybitV5<List<KlineSocketResponse>>> {
        return service.watchKline()
    }

    override fun watchFuturesTicker(): Flow<BasePublicStreamResponseBybitV5<FuturesTickerResponse>> {
        return service.watchFuturesTicker().flowOn(Dispatchers.IO)
    }

    override fun watchOrderBook(): Flow<BasePublicStreamResponseBybitV5<OrderBookResponse>> {
        return service.watchOrderBook().flowOn(Dispatchers.IO)
    }

    /**
     * Returns Unit, so this call gives the caller no result for the request it writes.
     */
    override fun sendSubscribe(subscribe: BybitStreamRequest) {
        service.sendSubscribe(subscribe)
    }

    override fun observeConnection(): Flow<WebSocket.Event> {
        return service.observeConnection().flowOn(Dispatchers.IO)
    }

}
