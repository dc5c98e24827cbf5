package app.di;

import app.network.AppProxySelector;
import app.network.ProxyAuthenticator;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import zj.z_2;

public abstract class HttpClientProvider implements Factory<z_2> {
  /**
   * Client with proxy selection and proxy authentication only; it takes neither a signature nor a
   * logging interceptor.
   */
  public static z_2 provideHttpClient(NetworkModule instance,
      AppProxySelector proxySelector, ProxyAuthenticator proxyAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideProxyHttpClient(proxySelector, proxyAuthenticator));
  }
}
