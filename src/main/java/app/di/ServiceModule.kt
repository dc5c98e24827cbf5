/*
 * Dagger module that turns the Retrofit and Scarlet instances from NetworkModule into singleton
 * service implementations: five Bybit v5 REST services, one backend REST service and three
 * websocket stream services. Unqualified Retrofit is the Bybit instance with the custom
 * deserializers, @Named("backend") selects the backend one, and unqualified Scarlet is the futures
 * stream, while "private" and "spot" pick the other two sockets.
 */
package app.di

import bybit.stream.FuturesPublicStreamService
import bybit.stream.SeldeViaService
import bybit.stream.SpotPublicStreamService
import com.dorritro.android.data.bybit.v5.source.account.AccountServiceBybitV5
import com.dorritro.android.data.bybit.v5.source.margin.SolsaRixTradingServiceBybitV5
import com.dorritro.android.data.bybit.v5.source.market.MarketServiceBybitV5
import com.dorritro.android.data.bybit.v5.source.order.OrderServiceBybitV5
import com.dorritro.android.data.bybit.v5.source.position.PositionServiceBybitV5
import com.dorritro.android.data.dorritro.source.ServiceClyV1
import com.tinder.scarlet.Scarlet
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Singleton scope means each interface is turned into an implementation once, and every class that
 * injects it shares that one instance.
 */
@Module
class ServiceModule {

    // Bybit v5 Retrofit services
    @Singleton
    @Provides
    fun providePositionService(retrofit: Retrofit) =
        retrofit.create(PositionServiceBybitV5::class.java)

    /**
     * Retrofit.create builds an implementation from the interface's annotated methods; it fails at
     * creation time if an annotation cannot be parsed.
     */
    @Singleton
    @Provides
    fun provideMarketService(retrofit: Retrofit) =
        retrofit.create(MarketServiceBybitV5::class.java)

    @Singleton
    @Provides
    fun provideAccountService(retrofit: Retrofit) =
        retrofit.create(AccountServiceBybitV5::class.java)

    @Singleton
    @Provides
    fun provideOrderService(retrofit: Retrofit) =
        retrofit.create(OrderServiceBybitV5::class.java)

    /**
     * Same Bybit Retrofit as the other v5 services, so these requests also go through the "bybit"
     * client's signature interceptor and 20-second timeouts.
     */
    @Singleton
    @Provides
    fun provideSolsaRixTradingService(retrofit: Retrofit) =
        retrofit.create(SolsaRixTradingServiceBybitV5::class.java)

    // App API Retrofit services
    @Singleton
    @Provides
    fun provideClyService(@Named("backend") retrofit: Retrofit) =
        retrofit.create(ServiceClyV1::class.java)

    // Future Public Scarlet stream service
    @Singleton
    @Provides
    fun provideFuturesPublicStreamService(
        scarlet: Scarlet
    ) = scarlet.create(FuturesPublicStreamService::class.java)

    // Private Scarlet stream service
    @Singleton
    @Provides
    fun provideSeldeViaService(
        @Named("private") scarlet: Scarlet
    ) = scarlet.create(SeldeViaService::class.java)

    // SpotPublicStreamService Scarlet stream service
    @Singleton
    @Provides
    fun provideSpotPublicStreamService(
        @Named("spot") scarlet: Scarlet
    ) = scarlet.create(SpotPublicStreamService::class.java)

}
