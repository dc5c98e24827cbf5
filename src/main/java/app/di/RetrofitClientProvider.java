package app.di;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RetrofitClientProvider implements Factory<Retrofit> {
  /**
   * Retrofit for the backend service, built on the given OkHttpClient client.
   */
  public static Retrofit provideRetrofitClient(NetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideDorriTroRetrofit(client));
  }
}
