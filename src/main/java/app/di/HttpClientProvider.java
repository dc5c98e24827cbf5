/*
 * Builds an OkHttpClient from only the proxy selector and proxy authenticator through
 * provideProxyHttpClient, with no interceptors passed in, and rejects a null result through
 * checkNotNullFromProvides.
 */
package app.di;

import app.network.AppProxySelector;
import app.network.ProxyAuthenticator;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class HttpClientProvider implements Factory<OkHttpClient> {
  public static OkHttpClient provideHttpClient(NetworkModule instance,
      AppProxySelector proxySelector, ProxyAuthenticator proxyAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideProxyHttpClient(proxySelector, proxyAuthenticator));
  }
}
