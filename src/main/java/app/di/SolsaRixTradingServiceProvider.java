package app.di;

import com.dorritro.android.data.bybit.v5.source.margin.SolsaRixTradingServiceBybitV5;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public abstract class SolsaRixTradingServiceProvider implements Factory<SolsaRixTradingServiceBybitV5> {
  /**
   * Builds the spot margin trading service on the shared Retrofit and passes it through Preconditions.checkNotNullFromProvides.
   */
  public static SolsaRixTradingServiceBybitV5 provideSolsaRixTradingService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSolsaRixTradingService(retrofit));
  }
}
