/*
 * Declares the futures socket endpoints for Scarlet, which builds the implementation from these
 * annotations. Each @Receive method returns a Flow of incoming messages converted to the declared
 * element type, except observeConnection, which yields the socket's WebSocket.Event lifecycle
 * events. The single @Send method writes a BybitStreamRequest to the socket. Its method set
 * matches FuturesPublicStreamApi, so the repository can forward call for call.
 */
package bybit.stream

import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderBookResponse
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import kotlinx.coroutines.flow.Flow
import com.tinder.scarlet.WebSocket

interface FuturesPublicStreamService {

    @Receive
    fun awaitSubscribe(): Flow<SubscribeResponse>

    @Receive
    fun watchKline(): Flow<BasePublicStreamResponseBybitV5<List<KlineSocketResponse>>>

    @Receive
    fun watchFuturesTicker(): Flow<BasePublicStreamResponseBybitV5<FuturesTickerResponse>>

    @Receive
    fun watchOrderBook(): Flow<BasePublicStreamResponseBybitV5<OrderBookResponse>>

    @Send
    fun sendSubscribe(subscribe: BybitStreamRequest)

    @Receive
    fun observeConnection(): Flow<WebSocket.Event>
}
