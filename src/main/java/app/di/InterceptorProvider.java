package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import nk.a_2;

public abstract class InterceptorProvider implements Factory<a_2> {
  /**
   * Returns the a_2 logging interceptor that both interceptor-taking z_2 providers receive.
   */
  public static a_2 provideInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
