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
    /**
     * Same instance as socketClient, kept under its stream API type for the klines and ticker
     * channels.
     */
    private val spotStream: SpotPublicStreamApi = spotStreamBybitV5

    /**
     * The base class works with this stream through its BybitStreamSource type.
     */
    override val socketClient: BybitStreamSource = spotStreamBybitV5

    fun streamConnectivity(): Flow<Boolean>{
        return trackConnectivity(prepareConnectivity(spotStream.connectivityFlow()))
            .onEach {
                Log.i("SocketConnectivity", "spot streamConnectivity: $it")
                connected = it
                clearSubscriptions()
            }
    }

    fun getKlines(symbol: String, klineInterval: KLinePeriod): Flow<List<KlineSocketResponse>> {
        return parseResponse(subscribe(spotStream.klines(), BybitStreamRequest.klineQuery(symbol, klineInterval.value)))
    }

    fun getTicker(symbol: String): Flow<SpotTickerResponse> {
        return parseResponse(subscribe(spotStream.ticker(), BybitStreamRequest.tickerQuery(symbol)))
    }

}
