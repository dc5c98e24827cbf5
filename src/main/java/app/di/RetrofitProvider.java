package app.di;

import retrofit2.Retrofit;
import zj.z_2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RetrofitProvider implements Factory<Retrofit> {
  /**
   * Retrofit for the Bybit services, built on the given z_2 client.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, z_2 okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideBybitRetrofit(okHttpClient));
  }
}
