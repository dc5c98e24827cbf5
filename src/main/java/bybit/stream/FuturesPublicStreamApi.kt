/*
 * Extends the shared socket contract with three typed futures streams, a KlineSocketResponse list,
 * a FuturesTickerResponse and an OrderBookResponse, each wrapped in
 * BasePublicStreamResponseBybitV5.
 */
package bybit.stream

import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderBookResponse
import kotlinx.coroutines.flow.Flow

interface FuturesPublicStreamApi : BybitStreamSource {
    fun watchKline(): Flow<BasePublicStreamResponseBybitV5<List<KlineSocketResponse>>>
    fun watchFuturesTicker(): Flow<BasePublicStreamResponseBybitV5<FuturesTickerResponse>>
    fun watchOrderBook(): Flow<BasePublicStreamResponseBybitV5<OrderBookResponse>>
}
