/*
 * Retrofit interface for reading wallet balances and switching the spot margin mode. Each call is
 * a suspend function, so it must run inside a coroutine, and each returns the shared
 * BaseResponseBybitV5 wrapper.
 */
package com.dorritro.android.data.bybit.v5.source.account

import com.dorritro.android.data.bybit.v5.model.BaseResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.SpotMarginModeRequest
import com.dorritro.android.data.bybit.v5.model.response.BalanceResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountServiceBybitV5 {

    /**
     * The account type is fixed in the path, so this call sends no parameters.
     */
    @GET("account/wallet-balance?accountType=CONTRACT")
    suspend fun getFuturesBalance(): BaseResponseBybitV5<BalanceResponse>

    /**
     * Retrofit appends coin after the fixed query, producing accountType=SPOT&coin=<coin>.
     */
    @GET("account/wallet-balance?accountType=SPOT")
    suspend fun getSpotCoinBalance(
        @Query("coin") coin: String
    ): BaseResponseBybitV5<BalanceResponse>

    @GET("account/wallet-balance?accountType=SPOT")
    suspend fun getSpotAllBalance(
    ): BaseResponseBybitV5<BalanceResponse>

    /**
     * The request object is sent as the body, and the wrapper carries Unit as its payload.
     */
    @POST("spot-margin-trade/switch-mode")
    suspend fun setSpotMarginMode(@Body request: SpotMarginModeRequest): BaseResponseBybitV5<Unit>
}
