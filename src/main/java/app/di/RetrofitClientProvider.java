package app.di;

import retrofit2.Retrofit;
import zj.z_2;

import bh.b_2;
import bh.c_2;

public final class RetrofitClientProvider implements c_2 {
  /**
   * Retrofit for the backend service, built on the given z_2 client.
   */
  public static Retrofit provideRetrofitClient(NetworkModule instance, z_2 client) {
    return b_2.d(instance.provideBackendRetrofit(client));
  }
}
