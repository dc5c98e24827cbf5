/*
 * Builds the backend OkHttpClient by passing the DorriTroHeaderInterceptor and the logging
 * interceptor to provideDorriTroHttpClient. Unlike the Bybit client, it receives no signing
 * interceptor and no proxy settings, and a null result fails checkNotNullFromProvides.
 */
package app.di;

import okhttp3.OkHttpClient;

import app.network2.DorriTroHeaderInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class OkHttpClientProvider implements Factory<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      DorriTroHeaderInterceptor headerInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDorriTroHttpClient(headerInterceptor, loggingInterceptor));
  }
}
