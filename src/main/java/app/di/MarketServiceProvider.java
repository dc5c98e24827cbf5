package app.di;

import com.dorritro.android.data.bybit.v5.source.market.MarketServiceBybitV5;

import bh.b_2;
import bh.c_2;
import retrofit2.Retrofit;

public final class MarketServiceProvider implements c_2 {
  /**
   * Builds the market service on the shared Retrofit and passes it through b_2.d.
   */
  public static MarketServiceBybitV5 provideMarketService(ServiceModule instance,
      Retrofit retrofit) {
    return b_2.d(instance.provideMarketService(retrofit));
  }
}
