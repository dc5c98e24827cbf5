/*
 * Retrofit interface for the spot cross margin endpoints. Borrow and repay send POST bodies. The
 * GET calls read account state, a coin's interest and quota, borrow and repay histories, VIP
 * margin terms, and the borrowable and pledge coin lists. Every call is a suspend function
 * returning the BaseResponseBybitV5 wrapper.
 */
package com.dorritro.android.data.bybit.v5.source.margin

import com.dorritro.android.data.bybit.v5.model.BaseResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BorrowRequest
import com.dorritro.android.data.bybit.v5.model.request.RepayRequest
import com.dorritro.android.data.bybit.v5.model.response.BorrowOrderDetailsResponse
import com.dorritro.android.data.bybit.v5.model.response.BorrowResponse
import com.dorritro.android.data.bybit.v5.model.response.BorrowableCoinInfoResponse
import com.dorritro.android.data.bybit.v5.model.response.InterestQuotaResponse
import com.dorritro.android.data.bybit.v5.model.response.LoanAccountInfoResponse
import com.dorritro.android.data.bybit.v5.model.response.PledgeTokenResponse
import com.dorritro.android.data.bybit.v5.model.response.RepayOrderDetailsResponse
import com.dorritro.android.data.bybit.v5.model.response.RepayResponse
import com.dorritro.android.data.bybit.v5.model.response.VipMarginDataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SolsaRixTradingServiceBybitV5 {
    /**
     * The request body is sent as is.
     */
    @POST("spot-cross-margin-trade/loan")
    suspend fun borrow(
        @Body request: BorrowRequest
    ): BaseResponseBybitV5<BorrowResponse>

    @POST("spot-cross-margin-trade/repay")
    suspend fun repay(
        @Body request: RepayRequest
    ): BaseResponseBybitV5<RepayResponse>


    @GET("spot-cross-margin-trade/account")
    suspend fun getLoanAccountInfo(
    ): BaseResponseBybitV5<LoanAccountInfoResponse>


    /**
     * The coin is required, so it is sent on every call.
     */
    @GET("spot-cross-margin-trade/loan-info")
    suspend fun getCoinInterest(
        @Query("coin") coin: String
    ): BaseResponseBybitV5<InterestQuotaResponse>


    /**
     * Every filter defaults to null, and Retrofit leaves null query parameters out of the URL. A
     * call with no arguments therefore sends no filters, and passing only coin = "USDT" sends just
     * coin=USDT.
     */
    @GET("spot-cross-margin-trade/orders")
    suspend fun getBorrowOrderDetails(
        @Query("startTime") startTime: Long? = null,
        @Query("endTime") endTime: Long? = null,
        @Query("coin") coin: String? = null,
        @Query("status") status: Int? = null,
        @Query("limit") limit: Int? = null,
    ): BaseResponseBybitV5<BorrowOrderDetailsResponse>

    /**
     * Uses the same null-skipping filters as getBorrowOrderDetails, minus status.
     */
    @GET("spot-cross-margin-trade/repay-history")
    suspend fun getRepayOrderDetails(
        @Query("startTime") startTime: Long? = null,
        @Query("endTime") endTime: Long? = null,
        @Query("coin") coin: String? = null,
        @Query("limit") limit: Int? = null,
    ): BaseResponseBybitV5<RepayOrderDetailsResponse>


    /**
     * Both parameters are non-null and always sent. The result nests VipCoinListItem levels, and
     * each level holds VipListItem rows.
     */
    @GET("spot-cross-margin-trade/data")
    suspend fun getVipMarginData(
        @Query("vipLevel") vipLevel: String,
        @Query("currency") currency: String,
    ): BaseResponseBybitV5<VipMarginDataResponse>

    /**
     * Takes no parameters and returns the full list.
     */
    @GET("spot-cross-margin-trade/borrow-token")
    suspend fun getBorrowableCoinInfo(
    ): BaseResponseBybitV5<BorrowableCoinInfoResponse>


    /**
     * Takes no parameters, like getBorrowableCoinInfo.
     */
    @GET("spot-cross-margin-trade/pledge-token")
    suspend fun getPledgeTokens(
    ): BaseResponseBybitV5<PledgeTokenResponse>
}
