/*
 * Spot variant of the shared socket contract, matching FuturesPublicStreamApi except that its
 * ticker stream is watchSpotTicker carrying SpotTickerResponse.
 */
package bybit.stream

import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderBookResponse
import com.dorritro.android.data.bybit.v5.model.response.SpotTickerResponse
import kotlinx.coroutines.flow.Flow

interface SpotPublicStreamApi : BybitStreamSource {
    fun watchKline(): Flow<BasePublicStreamResponseBybitV5<List<KlineSocketResponse>>>
    fun watchSpotTicker(): Flow<BasePublicStreamResponseBybitV5<SpotTickerResponse>>
    fun watchOrderBook(): Flow<BasePublicStreamResponseBybitV5<OrderBookResponse>>
}
