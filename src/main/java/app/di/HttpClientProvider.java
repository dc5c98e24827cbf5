package app.di;

import app.network.AppProxySelector;
import app.network.ProxyAuthenticator;
import bh.b_2;
import bh.c_2;
import zj.z_2;

public final class HttpClientProvider implements c_2 {
  /**
   * Client with proxy selection and proxy authentication only; it takes neither a signature nor a
   * logging interceptor.
   */
  public static z_2 provideHttpClient(NetworkModule instance,
      AppProxySelector proxySelector, ProxyAuthenticator proxyAuthenticator) {
    return b_2.d(instance.provideProxyHttpClient(proxySelector, proxyAuthenticator));
  }
}
