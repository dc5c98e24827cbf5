/*
 * Tells Dagger which concrete class to supply for each interface the app injects, with no
 * construction code of its own. Each abstract @Binds method maps its parameter type to its return
 * type, and Dagger builds that implementation through the class's own injectable constructor
 * whenever the interface is requested. Most bindings carry no scope, so a new instance may be made
 * for each request unless the implementation class is scoped itself.
 */
package app.di

import accountrepo.AccountRepositoryImpl
import accountrepo.AppConfigRepository
import accountrepo.AppConfigRepositoryImpl
import accountrepo.AssetRepositoryImpl
import accountrepo.AuthApi
import accountrepo.CacheLoader
import accountrepo.CaldaNiaRepository
import accountrepo.CaldaNiaRepositoryImpl
import accountrepo.CoinRepository
import accountrepo.DeviceApi
import accountrepo.FuturesApi
import accountrepo.ItemsRepository
import accountrepo.MarketRepository
import accountrepo.OrderBookRepositoryImpl
import accountrepo.OrderDataSource
import accountrepo.OrderRepository
import accountrepo.OrderRepositoryImpl
import accountrepo.OverallRepositoryImpl
import accountrepo.PositionRepositoryImpl
import accountrepo.ProxyRepositoryImpl
import accountrepo.ReferralRepository
import accountrepo.ReferralRepositoryImpl
import accountrepo.SolsaRixRepositoryImpl
import accountrepo.SubscribeTopicRepositoryImpl
import accountrepo.TradingRepository
import android.app.Application
import android.content.Context
import api.AccountApi
import app.bybit.loan.LoanApi
import app.bybit.loan.SolsaRixDataSourceBybitV5Impl
import app.caldania.data.CaldaNiaStore
import app.caldania.data.CaldaNiaStoreImpl
import app.instruments.futures.FuturesInstrumentsRepository
import app.instruments.futures.FuturesInstrumentsRepositoryImpl
import app.instruments.spot.SpotInstrumentsRepository
import app.instruments.spot.SpotInstrumentsRepositoryImpl
import app.kline.repo.KlineRepository
import app.kline.repo.SpotKlineRepositoryImpl
import app.market.MarketRepositoryImpl
import app.repo.socket.SocketRepository
import app.repo.socket.SocketRepositoryImpl
import app.ticker.spot.SpotTickerRepository
import app.ticker.spot.SpotTickerRepositoryImpl
import app.wallet.WalletLocalDataSource
import app.wallet.WalletLocalDataSourceImpl
import bybit.AccountDataSourceBybitV5
import bybit.position.PositionDataSource
import bybit.position.PositionDataSourceBybitV5Impl
import bybit.stream.FuturesPublicStreamApi
import bybit.stream.FuturesPublicStreamRepository
import bybit.stream.SeldeViaApi
import bybit.stream.SeldeViaRepository
import bybit.stream.SpotPublicStreamApi
import bybit.stream.SpotPublicStreamRepository
import bybit.trade.BybitTradeService
import bybit.trade.OrderDataSourceBybitV5Impl
import com.dorritro.android.AppController
import com.dorritro.android.data.bybit.v5.AccountDataSource
import com.dorritro.android.data.dorritro.source.DataSourceClyV1Impl
import dagger.Binds
import dagger.Module
import futures.ticker.FuturesTickerRepository
import futures.ticker.FuturesTickerRepositoryImpl
import kline.FuturesKlineRepositoryImpl
import marketdata.MarketDataSource
import marketdata.MarketDataSourceBybitV5Impl
import signal.repo.SignalRepository
import signal.repo.SignalRepositoryImpl
import user.UserTokenGateway
import javax.inject.Singleton

/**
 * Each interface that the app injects, bound to its one implementation. The instrument catalogues,
 * the pair configs and the proxy list are kept once for the whole app (Singleton): the start loads
 * them (MainViewModel, NetworkMonitor) for the screens, the HTTP client and the proxy selector.
 */
@Module
abstract class BindingsModule {
    /**
     * OrderRepositoryImpl backs both FuturesApi and OrderRepository. Neither binding is scoped, so
     * the two interfaces share one instance only if that class is scoped itself.
     */
    @Binds
    abstract fun futuresApi(impl: OrderRepositoryImpl): FuturesApi

    @Binds
    abstract fun orderRepository(impl: OrderRepositoryImpl): OrderRepository

    /**
     * Implementation names don't match the interface names here, as with TradingRepository from
     * PositionRepositoryImpl and ItemsRepository from AssetRepositoryImpl, so follow the bound
     * pair when tracing a call.
     */
    @Binds
    abstract fun tradingRepository(impl: PositionRepositoryImpl): TradingRepository

    @Binds
    abstract fun itemsRepository(impl: AssetRepositoryImpl): ItemsRepository

    /**
     * OrderDataSource is supplied by OverallRepositoryImpl, not by the order data source that is
     * bound below as BybitTradeService.
     */
    @Binds
    abstract fun orderDataSource(impl: OverallRepositoryImpl): OrderDataSource

    @Singleton
    @Binds
    abstract fun marketRepository(impl: ProxyRepositoryImpl): MarketRepository

    @Binds
    abstract fun deviceApi(impl: SubscribeTopicRepositoryImpl): DeviceApi

    @Binds
    abstract fun cacheLoader(impl: OrderBookRepositoryImpl): CacheLoader

    @Binds
    abstract fun coinRepository(impl: SolsaRixRepositoryImpl): CoinRepository

    @Binds
    abstract fun socketRepository(impl: SocketRepositoryImpl): SocketRepository

    @Binds
    abstract fun authApi(impl: AccountRepositoryImpl): AuthApi

    /** The session store is the application object itself, as TradeSettings is (AppModule). */
    @Binds
    abstract fun userTokenGateway(appController: AppController): UserTokenGateway

    /**
     * Every injected Context is the Application, so it lives for the whole process and has no
     * activity window or theme.
     */
    @Binds
    abstract fun context(application: Application): Context

    @Binds
    abstract fun referralRepository(impl: ReferralRepositoryImpl): ReferralRepository

    @Singleton
    @Binds
    abstract fun accountApi(impl: DataSourceClyV1Impl): AccountApi

    @Binds
    abstract fun loanApi(impl: SolsaRixDataSourceBybitV5Impl): LoanApi

    @Singleton
    @Binds
    abstract fun futuresInstrumentsRepository(impl: FuturesInstrumentsRepositoryImpl): FuturesInstrumentsRepository

    @Singleton
    @Binds
    abstract fun spotInstrumentsRepository(impl: SpotInstrumentsRepositoryImpl): SpotInstrumentsRepository

    /**
     * Two interfaces share the simple name KlineRepository. The import resolves this one to
     * app.kline.repo with the spot implementation, while the next binding names
     * kline.KlineRepository in full for the futures one, so the two keys stay distinct.
     */
    @Binds
    abstract fun spotKlineRepository(impl: SpotKlineRepositoryImpl): KlineRepository

    @Binds
    abstract fun futuresKlineRepository(impl: FuturesKlineRepositoryImpl): kline.KlineRepository

    /**
     * In the same way, app.market.MarketRepository is a different key from the imported
     * accountrepo.MarketRepository, which is bound above to ProxyRepositoryImpl.
     */
    @Binds
    abstract fun pairMarketRepository(impl: MarketRepositoryImpl): app.market.MarketRepository

    @Binds
    abstract fun spotTickerRepository(impl: SpotTickerRepositoryImpl): SpotTickerRepository

    @Binds
    abstract fun futuresTickerRepository(impl: FuturesTickerRepositoryImpl): FuturesTickerRepository

    @Binds
    abstract fun walletLocalDataSource(impl: WalletLocalDataSourceImpl): WalletLocalDataSource

    @Binds
    abstract fun positionDataSource(impl: PositionDataSourceBybitV5Impl): PositionDataSource

    @Binds
    abstract fun tradeService(impl: OrderDataSourceBybitV5Impl): BybitTradeService

    /**
     * The key is the imported AccountDataSource interface, and it is filled by the Bybit V5
     * account source.
     */
    @Binds
    abstract fun accountDataSource(impl: AccountDataSourceBybitV5): AccountDataSource

    @Binds
    abstract fun marketDataSource(impl: MarketDataSourceBybitV5Impl): MarketDataSource

    @Binds
    abstract fun futuresPublicStreamApi(impl: FuturesPublicStreamRepository): FuturesPublicStreamApi

    @Binds
    abstract fun spotPublicStreamApi(impl: SpotPublicStreamRepository): SpotPublicStreamApi

    @Binds
    abstract fun seldeViaApi(impl: SeldeViaRepository): SeldeViaApi

    @Binds
    abstract fun appConfigRepository(impl: AppConfigRepositoryImpl): AppConfigRepository

    @Binds
    abstract fun caldaNiaRepository(impl: CaldaNiaRepositoryImpl): CaldaNiaRepository

    @Binds
    abstract fun signalRepository(impl: SignalRepositoryImpl): SignalRepository

    /**
     * Dagger rejects a second binding for any of these interface keys, so each interface can be
     * bound only once in the component.
     */
    @Binds
    abstract fun caldaNiaStore(impl: CaldaNiaStoreImpl): CaldaNiaStore
}
