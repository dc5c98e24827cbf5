package app.di;

import com.dorritro.android.data.dorritro.source.ServiceClyV1;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public abstract class BackendServiceProvider implements Factory<ServiceClyV1> {
  /**
   * Builds the backend service on the given Retrofit, passed through Preconditions.checkNotNullFromProvides.
   */
  public static ServiceClyV1 provideBackendService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideClyService(retrofit));
  }
}
