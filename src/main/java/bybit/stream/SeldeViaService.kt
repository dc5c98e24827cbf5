/*
 * Declares the Scarlet socket endpoints behind SeldeViaRepository: one @Send method for
 * BybitStreamRequest messages, and @Receive methods yielding subscribe replies, WebSocket.Event
 * connection events, and open-order, position and balance lists. Scarlet builds the
 * implementation, converting each incoming message to the return type's element type. Its first
 * three methods mirror BybitStreamSource, so the repository maps them one to one.
 */
package bybit.stream

import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import com.dorritro.android.data.bybit.v5.model.BaseSeldeViaResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import kotlinx.coroutines.flow.Flow
import com.tinder.scarlet.WebSocket

interface SeldeViaService {

    @Receive
    fun awaitSubscribe(): Flow<SubscribeResponse>

    @Send
    fun sendSubscribe(subscribe: BybitStreamRequest)

    @Receive
    fun observeConnection(): Flow<WebSocket.Event>

    @Receive
    fun watchOpenOrders(): Flow<BasePublicStreamResponseBybitV5<List<OpenOrderResponse>>>

    @Receive
    fun watchPositions(): Flow<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>>

    @Receive
    fun watchBalances(): Flow<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>>
}
