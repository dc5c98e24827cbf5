/*
 * Declares Retrofit calls for placing, listing and cancelling orders. Writes send a request object
 * as a POST body, reads pass their filters as query values, and each call suspends until its
 * BaseResponseBybitV5 envelope is parsed.
 */
package com.dorritro.android.data.bybit.v5.source.order

import com.dorritro.android.data.bybit.v5.model.BaseResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.CancelAllOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CancelOrderRequest
import com.dorritro.android.data.bybit.v5.model.request.CreateOrderRequest
import com.dorritro.android.data.bybit.v5.model.response.CancelAllOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.CancelOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.CreateOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.OpenOrdersResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderHistoryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderServiceBybitV5 {

    /**
     * Retrofit turns the request object into the POST body with the converter the Retrofit
     * instance was built with.
     */
    @POST("order/create")
    suspend fun createOrder(@Body request: CreateOrderRequest): BaseResponseBybitV5<CreateOrderResponse>

    /**
     * Shares its endpoint with getFuturesOpenOrders; this variant filters by orderFilter, while
     * that one selects by settleCoin.
     */
    @GET("order/realtime")
    suspend fun getSpotOpenOrders(
        @Query("category") category: String,
        @Query("orderFilter") orderFilter: String,
        @Query("limit") limit: String
    ): BaseResponseBybitV5<OpenOrdersResponse>

    /**
     * The orderType parameter goes out under the orderFilter query key, and cursor pages through
     * the history.
     */
    @GET("order/history")
    suspend fun getOrderHistory(
        @Query("category") category: String,
        @Query("limit") limit: String,
        @Query("cursor") cursor: String,
        @Query("orderFilter") orderType: String
    ): BaseResponseBybitV5<OrderHistoryResponse>

    @GET("order/realtime")
    suspend fun getFuturesOpenOrders(
        @Query("category") category: String,
        @Query("settleCoin") settleCoin: String,
        @Query("limit") limit: String
    ): BaseResponseBybitV5<OpenOrdersResponse>

    @POST("order/cancel")
    suspend fun postCancelOrder(@Body request: CancelOrderRequest): BaseResponseBybitV5<CancelOrderResponse>

    @POST("order/cancel-all")
    suspend fun cancelAllOrder(@Body request: CancelAllOrderRequest): BaseResponseBybitV5<CancelAllOrderResponse>


}
