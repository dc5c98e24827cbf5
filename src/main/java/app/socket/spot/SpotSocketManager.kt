/*
 * Wraps the Bybit spot public stream as a singleton socket manager, turning its connection events
 * and its kline and ticker channels into typed flows. One stream object serves both as the
 * inherited socketClient and as the local spotStream used for queries. Each flow is built on
 * demand and does nothing until collected.
 */
package app.socket.spot

import android.util.Log
import app.chart.KLinePeriod
import app.repo.socket.BaseSocketManager
import bybit.stream.BybitStreamSource
import bybit.stream.SpotPublicStreamApi
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.dorritro.android.data.bybit.v5.model.response.SpotTickerResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@Singleton
class SpotSocketManager @Inject constructor(
    spotStreamBybitV5: SpotPublicStreamApi
): BaseSocketManager() {
    private val spotStream: SpotPublicStreamApi = spotStreamBybitV5

    override val socketClient: BybitStreamSource = spotStreamBybitV5

    fun streamConnectivity(): Flow<Boolean>{
        return spotStream.observeConnection().filterConnectionEvent().mapConnected()
            .onEach {
                Log.i("SocketConnectivity", "spot streamConnectivity: $it")
                // This runs for each emitted state, true or false: the shared isConnected flag is
                // updated first, then clearSubscriptions is called. Neither happens unless
                // something collects this flow.
                isConnected = it
                clearSubscriptions()
            }
    }

    fun getKlines(symbol: String, klineInterval: KLinePeriod): Flow<List<KlineSocketResponse>> {
        // The request query pairs the symbol with the period's value, so each subscription is for
        // one symbol and interval.
        return spotStream.watchKline().filterStream(BybitStreamRequest.klineQuery(symbol, klineInterval.value)).toData()
    }

    fun getTicker(symbol: String): Flow<SpotTickerResponse> {
        return spotStream.watchSpotTicker().filterStream(BybitStreamRequest.tickerQuery(symbol)).toData()
    }

}
