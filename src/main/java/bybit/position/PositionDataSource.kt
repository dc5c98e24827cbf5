/*
 * Declares the suspend operations for reading and changing trading positions. The read operations
 * return executions, position info or closed profit and loss. The write operations set leverage,
 * position mode, added margin and take-profit/stop-loss.
 */
package bybit.position

import com.dorritro.android.data.bybit.v5.model.request.PositionAddMarginRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionSetLeverageRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionTradingStopRequest
import com.dorritro.android.data.bybit.v5.model.request.SetPositionModeRequest
import com.dorritro.android.data.bybit.v5.model.response.ClosedPnlResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionExecutionResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionsResponse

interface PositionDataSource {
    /**
     * The limit is taken as text, and the cursor may be null so callers can query without one;
     * getSpotExecutions shares this signature and response type.
     */
    suspend fun getPositionExecutions(limit: String, cursor: String?): PositionExecutionResponse
    suspend fun getPositionInfoBySymbol(category: String, symbol: String): PositionsResponse
    suspend fun getAllPositionInfo(category: String, settleCoin: String, cursor: String?): PositionsResponse
    suspend fun getSpotExecutions(limit: String, cursor: String?): PositionExecutionResponse
    /**
     * These four write operations return Unit, so no response body reaches the caller.
     */
    suspend fun setPositionLeverage(request: PositionSetLeverageRequest)
    suspend fun setPositionMode(request: SetPositionModeRequest)
    suspend fun addPositionMargin(request: PositionAddMarginRequest)
    suspend fun setPositionTPSL(request: PositionTradingStopRequest)
    suspend fun getClosedPnl(limit: String, cursor: String?): ClosedPnlResponse
}
