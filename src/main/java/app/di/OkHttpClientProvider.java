package app.di;

import zj.z_2;

import app.network2.BackendHeaderInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import nk.a_2;

public abstract class OkHttpClientProvider implements Factory<z_2> {
  /**
   * Backend client with the header and logging interceptors; it takes no proxy selector, unlike
   * the Bybit client.
   */
  public static z_2 provideOkHttpClient(NetworkModule instance,
      BackendHeaderInterceptor headerInterceptor,
      a_2 loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackendHttpClient(headerInterceptor, loggingInterceptor));
  }
}
