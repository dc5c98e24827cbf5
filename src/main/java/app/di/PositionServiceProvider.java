package app.di;

import com.dorritro.android.data.bybit.v5.source.position.PositionServiceBybitV5;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public abstract class PositionServiceProvider implements Factory<PositionServiceBybitV5> {
  /**
   * Builds the position service on the shared Retrofit and passes it through Preconditions.checkNotNullFromProvides.
   */
  public static PositionServiceBybitV5 providePositionService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePositionService(retrofit));
  }
}
