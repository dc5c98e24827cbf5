package app.di;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RetrofitProvider implements Factory<Retrofit> {
  /**
   * Retrofit for the Bybit services, built on the given OkHttpClient client.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideBybitRetrofit(okHttpClient));
  }
}
