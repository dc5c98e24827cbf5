package app.di;

import retrofit2.Retrofit;
import zj.z_2;

import bh.b_2;
import bh.c_2;

public final class RetrofitProvider implements c_2 {
  /**
   * Retrofit for the Bybit services, built on the given z_2 client.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, z_2 okHttpClient) {
    return b_2.d(instance.provideBybitRetrofit(okHttpClient));
  }
}
