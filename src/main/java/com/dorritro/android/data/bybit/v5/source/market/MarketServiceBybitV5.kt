/*
 * Declares Retrofit calls for public market data: server time, instrument details, tickers and
 * candles. Each suspend call resolves its path against the Retrofit base URL and returns its body
 * inside a BaseResponseBybitV5 envelope.
 */
package com.dorritro.android.data.bybit.v5.source.market

import com.dorritro.android.data.bybit.v5.model.BaseResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.InstrumentsInfoListResponse
import com.dorritro.android.data.bybit.v5.model.response.KlineResponse
import com.dorritro.android.data.bybit.v5.model.response.TickersResponse
import com.dorritro.android.data.bybit.v5.model.response.TimestampResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MarketServiceBybitV5 {

    @GET("market/time")
    suspend fun getServerTimestamp(): BaseResponseBybitV5<TimestampResponse>

    @GET("market/instruments-info")
    suspend fun getInstrumentsInfo(
        @Query("category") category: String
    ): BaseResponseBybitV5<InstrumentsInfoListResponse>

    @GET("market/tickers")
    suspend fun getAllTickers(
        @Query("category") category: String
    ): BaseResponseBybitV5<TickersResponse>

    /**
     * Uses the same endpoint as getAllTickers, and the added symbol query narrows the reply to
     * that one symbol.
     */
    @GET("market/tickers")
    suspend fun getTickersBySymbol(
        @Query("category") category: String,
        @Query("symbol") symbol: String
    ) : BaseResponseBybitV5<TickersResponse>

    /**
     * Retrofit leaves out null query values, so start, end and limit are sent only when the caller
     * supplies them.
     */
    @GET("market/kline")
    suspend fun getKline(
        @Query("category") category: String,
        @Query("symbol") symbol: String,
        @Query("interval") interval: String,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("limit") limit: String?
    ): BaseResponseBybitV5<KlineResponse>


}
