package app.di;

import com.dorritro.android.data.bybit.v5.source.order.OrderServiceBybitV5;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public abstract class OrderServiceProvider implements Factory<OrderServiceBybitV5> {
  /**
   * Builds the order service on the shared Retrofit, passed through Preconditions.checkNotNullFromProvides.
   */
  public static OrderServiceBybitV5 provideOrderService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderService(retrofit));
  }
}
