/*
 * Shared socket contract: send BybitStreamRequest messages, receive SubscribeResponse messages and
 * observe the socket's WebSocket.Event connection events.
 */
package bybit.stream

import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import kotlinx.coroutines.flow.Flow
import com.tinder.scarlet.WebSocket

interface BybitStreamSource {
    fun awaitSubscribe(): Flow<SubscribeResponse>
    fun sendSubscribe(subscribe: BybitStreamRequest)
    fun observeConnection(): Flow<WebSocket.Event>
}
