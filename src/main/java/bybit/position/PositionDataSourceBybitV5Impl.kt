package bybit.position

import com.dorritro.android.data.bybit.v5.model.request.PositionAddMarginRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionSetLeverageRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionTradingStopRequest
import com.dorritro.android.data.bybit.v5.model.request.SetPositionModeRequest
import com.dorritro.android.data.bybit.v5.model.response.ClosedPnlResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionExecutionResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionsResponse
import com.dorritro.android.data.bybit.v5.source.position.PositionServiceBybitV5
import javax.inject.Inject
import app.bybit.remote.BaseRemoteDataSourceBybitV5

/**
 * Each method forwards its arguments unchanged to the service and wraps the call in safeCall from
 * the base class, so all requests share one call path.
 */
class PositionDataSourceBybitV5Impl @Inject constructor(
    private val positionServiceBybitV5: PositionServiceBybitV5
) : BaseRemoteDataSourceBybitV5(), PositionDataSource {

    override suspend fun addPositionMargin(request: PositionAddMarginRequest) {
        // The service result is dropped. The caller only sees whether safeCall completes or
        // throws.
        safeCall { positionServiceBybitV5.setPositionAddMargin(request) }
    }

    override suspend fun getPositionExecutions(symbol: String, category: String): PositionExecutionResponse {
        // Both symbol and category are sent here, unlike the spot executions query below.
        return safeCall { positionServiceBybitV5.getExecutions(symbol, category) }
    }

    override suspend fun getPositionInfoBySymbol(symbol: String, category: String): PositionsResponse {
        // This maps to the service's base position lookup, not the all-positions query below.
        return safeCall { positionServiceBybitV5.getBasePositionInfo(symbol, category) }
    }

    override suspend fun getAllPositionInfo(symbol: String, category: String, settleCoin: String): PositionsResponse {
        return safeCall { positionServiceBybitV5.getAllPositionInfo(symbol, category, settleCoin) }
    }

    override suspend fun getClosedPnl(symbol: String, category: String): ClosedPnlResponse {
        return safeCall { positionServiceBybitV5.getClosedPnl(symbol, category) }
    }

    // Spot executions are queried by symbol only; the category is not sent.
    override suspend fun getSpotExecutions(symbol: String, category: String): PositionExecutionResponse {
        return safeCall { positionServiceBybitV5.getSpotExecutions(symbol) }
    }

    override suspend fun setPositionLeverage(request: PositionSetLeverageRequest) {
        safeCall { positionServiceBybitV5.setPositionLeverage(request) }
    }

    override suspend fun setPositionMode(request: SetPositionModeRequest) {
        safeCall { positionServiceBybitV5.setPositionMode(request) }
    }

    override suspend fun setPositionTPSL(request: PositionTradingStopRequest) {
        safeCall { positionServiceBybitV5.setPositionTPSL(request) }
    }
}
