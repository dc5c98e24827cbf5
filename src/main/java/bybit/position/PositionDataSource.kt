package bybit.position

import com.dorritro.android.data.bybit.v5.model.request.PositionAddMarginRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionSetLeverageRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionTradingStopRequest
import com.dorritro.android.data.bybit.v5.model.request.SetPositionModeRequest
import com.dorritro.android.data.bybit.v5.model.response.ClosedPnlResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionExecutionResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionsResponse

/**
 * Remote source for position and execution data. Every method suspends, so it must be called from
 * a coroutine.
 */
interface PositionDataSource {
    suspend fun getPositionExecutions(symbol: String, category: String): PositionExecutionResponse
    suspend fun getPositionInfoBySymbol(symbol: String, category: String): PositionsResponse
    /**
     * Unlike the by-symbol lookup, this query also passes a settle coin.
     */
    suspend fun getAllPositionInfo(symbol: String, category: String, settleCoin: String): PositionsResponse
    suspend fun getSpotExecutions(symbol: String, category: String): PositionExecutionResponse
    /**
     * The write calls return nothing, so callers get no response body back.
     */
    suspend fun setPositionLeverage(request: PositionSetLeverageRequest)
    suspend fun setPositionMode(request: SetPositionModeRequest)
    suspend fun addPositionMargin(request: PositionAddMarginRequest)
    suspend fun setPositionTPSL(request: PositionTradingStopRequest)
    suspend fun getClosedPnl(symbol: String, category: String): ClosedPnlResponse
}
