/*
 * Implements SeldeViaApi over the injected SeldeViaService, returning each service flow unchanged
 * apart from dispatcher placement and passing each send straight through.
 */
package bybit.stream

import com.dorritro.android.data.bybit.v5.model.BaseSeldeViaResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import com.tinder.scarlet.WebSocket

/**
 * Delegates to SeldeViaService. Only observeConnection adds flowOn(Dispatchers.IO); the other
 * flows run in the collector's context.
 */
class SeldeViaRepository @Inject constructor(
    private val service: SeldeViaService
) : SeldeViaApi {
    override fun awaitSubscribe(): Flow<SubscribeResponse> {
        return service.awaitSubscribe()
    }

    /**
     * Returns Unit, so whether the request was written isn't reported through this call.
     */
    override fun sendSubscribe(subscribe: BybitStreamRequest) {
        service.sendSubscribe(subscribe)
    }

    /**
     * flowOn shifts only the upstream, so events are produced on IO but delivered downstream in
     * the collector's context.
     */
    override fun observeConnection(): Flow<WebSocket.Event> {
        return service.observeConnection().flowOn(Dispatchers.IO)
    }

    /**
     * The returned type must match SeldeViaService's declaration exactly, since the flow is handed
     * back as is.
     */
    override fun watchOpenOrders(): Flow<BasePublicStreamResponseBybitV5<List<OpenOrderResponse>>> {
        return service.watchOpenOrders()
    }

    override fun watchPositions(): Flow<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>> {
        return service.watchPositions()
    }

    /**
     * The wrapper type here differs from the other two watch methods, so callers can't share one
     * handler type across all three streams.
     */
    override fun watchBalances(): Flow<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>> {
        return service.watchBalances()
    }

}
