package app.di;

import bh.b_2;
import bh.c_2;
import nk.a_2;

public final class InterceptorProvider implements c_2 {
  /**
   * Returns the a_2 logging interceptor that both interceptor-taking z_2 providers receive.
   */
  public static a_2 provideInterceptor(NetworkModule instance) {
    return b_2.d(instance.provideHttpLoggingInterceptor());
  }
}
