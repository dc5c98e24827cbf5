/*
 * Declares Retrofit calls that read positions, executions and closed profit and loss, and calls
 * that change position settings. Reads take query values, some with the category or limit fixed in
 * the path, and page with a cursor. Writes post a request body. The setting calls are typed
 * BaseResponseBybitV5<Unit>, so no result payload is read from them.
 */
package com.dorritro.android.data.bybit.v5.source.position

import com.dorritro.android.data.bybit.v5.model.BaseResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.PositionAddMarginRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionSetLeverageRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionSetMarginModeRequest
import com.dorritro.android.data.bybit.v5.model.request.PositionTradingStopRequest
import com.dorritro.android.data.bybit.v5.model.request.SetPositionModeRequest
import com.dorritro.android.data.bybit.v5.model.response.ClosedPnlResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionExecutionResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PositionServiceBybitV5 {

    /**
     * The limit of 1000 is fixed in the path, and Retrofit appends the other queries after it.
     * encoded = true makes Retrofit insert the cursor as given, so the cursor must already be
     * URL-encoded.
     */
    @GET("position/list?limit=1000")
    suspend fun getAllPositionInfo(
        @Query("category") category: String,
        @Query("settleCoin") settleCoin: String,
        @Query("cursor", encoded = true) cursor: String
    ): BaseResponseBybitV5<PositionsResponse>

    /**
     * Looks up positions for one symbol, with no cursor and no fixed limit.
     */
    @GET("position/list")
    suspend fun getBasePositionInfo(
        @Query("category") category: String,
        @Query("symbol") symbol: String
    ): BaseResponseBybitV5<PositionsResponse>

    @POST("position/set-leverage")
    suspend fun setPositionLeverage(@Body request: PositionSetLeverageRequest): BaseResponseBybitV5<Unit>

    @POST("position/trading-stop")
    suspend fun setPositionTPSL(@Body request: PositionTradingStopRequest): BaseResponseBybitV5<Unit>

    @POST("position/switch-mode")
    suspend fun setPositionMode(@Body request: SetPositionModeRequest): BaseResponseBybitV5<Unit>

    @POST("position/switch-isolated")
    suspend fun setPositionMarginMode(@Body request: PositionSetMarginModeRequest): BaseResponseBybitV5<Unit>

    @POST("position/add-margin")
    suspend fun setPositionAddMargin(@Body request: PositionAddMarginRequest): BaseResponseBybitV5<Unit>

    /**
     * The category is fixed in the path here. The cursor pages through the results.
     */
    @GET("execution/list?category=spot")
    suspend fun getSpotExecutions(
        @Query("limit") limit: String,
        @Query("cursor") cursor: String,
    ): BaseResponseBybitV5<PositionExecutionResponse>

    /**
     * Uses the same endpoint as getSpotExecutions but with the category fixed to linear.
     */
    @GET("execution/list?category=linear")
    suspend fun getExecutions(
        @Query("limit") limit: String,
        @Query("cursor") cursor: String,
    ): BaseResponseBybitV5<PositionExecutionResponse>

    /**
     * The category is fixed to linear in the path, so only linear closed records are fetched.
     */
    @GET("position/closed-pnl?category=linear")
    suspend fun getClosedPnl(
        @Query("limit") limit: String,
        @Query("cursor") cursor: String,
    ): BaseResponseBybitV5<ClosedPnlResponse>


}
