/*
 * Static factory method that delegates OkHttpClient construction to
 * NetworkModule.provideBybitHttpClient with the four injected collaborators.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import api.signing.ApiSignatureInterceptor;
import app.network.AppProxySelector;
import app.network.ProxyAuthenticator;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class BybitHttpClientProvider implements Factory<OkHttpClient> {
  /**
   * Exchange client combining the signature interceptor, logging, proxy selection and proxy
   * authentication; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient provideBybitHttpClient(NetworkModule instance,
      ApiSignatureInterceptor interceptor, HttpLoggingInterceptor loggingInterceptor,
      AppProxySelector proxySelector, ProxyAuthenticator proxyAuthenticator) {
    // checkNotNullFromProvides throws when the module returns null, so callers of this method
    // never receive a null client from it.
    return Preconditions.checkNotNullFromProvides(instance.provideBybitHttpClient(interceptor, loggingInterceptor, proxySelector, proxyAuthenticator));
  }
}
