package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import zj.z_2;
import api.signing.ApiSignatureInterceptor;
import app.network.AppProxySelector;
import app.network.ProxyAuthenticator;
import nk.a_2;

public abstract class BybitHttpClientProvider implements Factory<z_2> {
  /**
   * Exchange client combining the signature interceptor, logging, proxy selection and proxy
   * authentication; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static z_2 provideBybitHttpClient(NetworkModule instance,
      ApiSignatureInterceptor interceptor, a_2 loggingInterceptor,
      AppProxySelector proxySelector, ProxyAuthenticator proxyAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideBybitHttpClient(interceptor, loggingInterceptor, proxySelector, proxyAuthenticator));
  }
}
