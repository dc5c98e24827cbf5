package app.di;

import com.dorritro.android.data.bybit.v5.source.order.OrderServiceBybitV5;

import bh.b_2;
import bh.c_2;
import retrofit2.Retrofit;

public final class OrderServiceProvider implements c_2 {
  /**
   * Builds the order service on the shared Retrofit, passed through b_2.d.
   */
  public static OrderServiceBybitV5 provideOrderService(ServiceModule instance,
      Retrofit retrofit) {
    return b_2.d(instance.provideOrderService(retrofit));
  }
}
