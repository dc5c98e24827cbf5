package app.di;

import zj.z_2;

import app.network2.BackendHeaderInterceptor;
import bh.b_2;
import bh.c_2;
import nk.a_2;

public final class OkHttpClientProvider implements c_2 {
  /**
   * Backend client with the header and logging interceptors; it takes no proxy selector, unlike
   * the Bybit client.
   */
  public static z_2 provideOkHttpClient(NetworkModule instance,
      BackendHeaderInterceptor headerInterceptor,
      a_2 loggingInterceptor) {
    return b_2.d(instance.provideBackendHttpClient(headerInterceptor, loggingInterceptor));
  }
}
