/*
 * Declares the spot socket endpoints for Scarlet, which creates the implementation from the
 * annotations. @Receive methods return Flows of incoming messages converted to their declared
 * types, with observeConnection giving WebSocket.Event connection events instead. sendSubscribe,
 * the only @Send method, writes a BybitStreamRequest. Its members line up with
 * SpotPublicStreamApi, so the repository forwards each directly.
 */
package bybit.stream

import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderBookResponse
import com.dorritro.android.data.bybit.v5.model.response.SpotTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import kotlinx.coroutines.flow.Flow
import com.tinder.scarlet.WebSocket

interface SpotPublicStreamService {

    @Receive
    fun awaitSubscribe(): Flow<SubscribeResponse>

    @Receive
    fun watchKline(): Flow<BasePublicStreamResponseBybitV5<List<KlineSocketResponse>>>

    @Receive
    fun watchSpotTicker(): Flow<BasePublicStreamResponseBybitV5<SpotTickerResponse>>

    @Receive
    fun watchOrderBook(): Flow<BasePublicStreamResponseBybitV5<OrderBookResponse>>

    @Send
    fun sendSubscribe(subscribe: BybitStreamRequest)

    @Receive
    fun observeConnection(): Flow<WebSocket.Event>
}
