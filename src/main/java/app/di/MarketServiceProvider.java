package app.di;

import com.dorritro.android.data.bybit.v5.source.market.MarketServiceBybitV5;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public abstract class MarketServiceProvider implements Factory<MarketServiceBybitV5> {
  /**
   * Builds the market service on the shared Retrofit and passes it through Preconditions.checkNotNullFromProvides.
   */
  public static MarketServiceBybitV5 provideMarketService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketService(retrofit));
  }
}
