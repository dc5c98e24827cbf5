package app.di;

import retrofit2.Retrofit;
import zj.z_2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RetrofitClientProvider implements Factory<Retrofit> {
  /**
   * Retrofit for the backend service, built on the given z_2 client.
   */
  public static Retrofit provideRetrofitClient(NetworkModule instance, z_2 client) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackendRetrofit(client));
  }
}
