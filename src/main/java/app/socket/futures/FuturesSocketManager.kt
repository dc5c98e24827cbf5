/*
 * Turns the public linear stream into typed flows: the connection state, plus klines and tickers
 * for a single symbol. socketClient hands the same stream to BaseSocketManager, and each data flow
 * narrows the shared stream with a request built from its arguments.
 */
package app.socket.futures

import android.util.Log
import app.chart.KLinePeriod
import app.repo.socket.BaseSocketManager
import bybit.stream.BybitStreamSource
import bybit.stream.FuturesPublicStreamApi
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Linear (futures) counterpart of SpotSocketManager over the public linear stream.
 */
@Singleton
class FuturesSocketManager @Inject constructor(
    private val futuresStream: FuturesPublicStreamApi
): BaseSocketManager() {

    override val socketClient: BybitStreamSource = futuresStream

    fun streamConnectivity(): Flow<Boolean> {
        // Each connection change sets isConnected and clears the subscriptions that
        // BaseSocketManager holds; these side effects run only while someone collects this flow.
        return futuresStream.observeConnection().filterConnectionEvent().mapConnected()
            .onEach {
                Log.i("SocketConnectivity", "futures streamConnectivity: $it")
                isConnected = it
                clearSubscriptions()
            }
    }

    fun streamKline(symbol: String, klineInterval: KLinePeriod): Flow<List<KlineSocketResponse>> {
        // The request passed to filterStream is built from the symbol and klineInterval.value, so
        // two periods of the same symbol use different requests.
        return futuresStream.watchKline().filterStream(BybitStreamRequest.klineQuery(symbol, klineInterval.value)).toData()
    }

    fun tickerFlow(symbol: String): Flow<FuturesTickerResponse> {
        // Same pattern as the kline flow, with a ticker request that depends on the symbol alone.
        return futuresStream.watchFuturesTicker().filterStream(BybitStreamRequest.tickerQuery(symbol)).toData()
    }
}
