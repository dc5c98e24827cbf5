package app.di;

import com.dorritro.android.data.bybit.v5.source.position.PositionServiceBybitV5;

import bh.b_2;
import bh.c_2;
import retrofit2.Retrofit;

public final class PositionServiceProvider implements c_2 {
  /**
   * Builds the position service on the shared Retrofit and passes it through b_2.d.
   */
  public static PositionServiceBybitV5 providePositionService(ServiceModule instance,
      Retrofit retrofit) {
    return b_2.d(instance.providePositionService(retrofit));
  }
}
