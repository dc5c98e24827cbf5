package app.di;

import com.dorritro.android.data.bybit.v5.source.margin.SolsaRixTradingServiceBybitV5;

import bh.b_2;
import bh.c_2;
import retrofit2.Retrofit;

public final class SolsaRixTradingServiceProvider implements c_2 {
  /**
   * Builds the spot margin trading service on the shared Retrofit and passes it through b_2.d.
   */
  public static SolsaRixTradingServiceBybitV5 provideSolsaRixTradingService(
      ServiceModule instance, Retrofit retrofit) {
    return b_2.d(instance.provideSolsaRixTradingService(retrofit));
  }
}
