package app.di;

import bh.b_2;
import bh.c_2;
import zj.z_2;
import api.signing.ApiSignatureInterceptor;
import app.network.AppProxySelector;
import app.network.ProxyAuthenticator;
import nk.a_2;

public final class BybitHttpClientProvider implements c_2 {
  /**
   * Exchange client combining the signature interceptor, logging, proxy selection and proxy
   * authentication; the result passes through b_2.d.
   */
  public static z_2 provideBybitHttpClient(NetworkModule instance,
      ApiSignatureInterceptor interceptor, a_2 loggingInterceptor,
      AppProxySelector proxySelector, ProxyAuthenticator proxyAuthenticator) {
    return b_2.d(instance.provideBybitHttpClient(interceptor, loggingInterceptor, proxySelector, proxyAuthenticator));
  }
}
