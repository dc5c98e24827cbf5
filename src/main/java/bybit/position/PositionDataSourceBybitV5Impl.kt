/*
 * Implements the position data source by forwarding each call to the injected Bybit V5 position
 * service inside safeCall, which is inherited from the base remote data source. Nullable cursors
 * are turned into empty strings before they reach the service, so the service only receives
 * non-null text. Query methods return what safeCall yields as their typed response. Write methods
 * pass nothing back.
 */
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
 * Holds no state besides the injected service.
 */
class PositionDataSourceBybitV5Impl @Inject constructor(
    private val positionServiceBybitV5: PositionServiceBybitV5
) : BaseRemoteDataSourceBybitV5(), PositionDataSource {

    override suspend fun addPositionMargin(request: PositionAddMarginRequest) {
        // Whatever the safeCall block yields is not passed on, as in the other write methods.
        safeCall { positionServiceBybitV5.setPositionAddMargin(request) }
    }

    override suspend fun getPositionExecutions(limit: String, cursor: String?): PositionExecutionResponse {
        // Both limit and cursor are sent here, as in the spot executions query below.
        return safeCall { positionServiceBybitV5.getExecutions(limit, cursor.orEmpty()) }
    }

    override suspend fun getPositionInfoBySymbol(category: String, symbol: String): PositionsResponse {
        // Unlike the paged queries, this takes no cursor or limit and looks up a single symbol
        // within the category.
        return safeCall { positionServiceBybitV5.getBasePositionInfo(category, symbol) }
    }

    override suspend fun getAllPositionInfo(category: String, settleCoin: String, cursor: String?): PositionsResponse {
        // settleCoin is passed through unchanged alongside the category, and the cursor follows
        // the same null-to-empty rule.
        return safeCall { positionServiceBybitV5.getAllPositionInfo(category, settleCoin, cursor.orEmpty()) }
    }

    override suspend fun getClosedPnl(limit: String, cursor: String?): ClosedPnlResponse {
        return safeCall { positionServiceBybitV5.getClosedPnl(limit, cursor.orEmpty()) }
    }

    // Spot executions are queried by limit and cursor; the category is fixed by the service.
    override suspend fun getSpotExecutions(limit: String, cursor: String?): PositionExecutionResponse {
        return safeCall { positionServiceBybitV5.getSpotExecutions(limit, cursor.orEmpty()) }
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
