/*
 * Delegates creation of the HttpLoggingInterceptor to NetworkModule with no other inputs; a null
 * return fails checkNotNullFromProvides instead of being injected.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class InterceptorProvider implements Factory<HttpLoggingInterceptor> {
  /**
   * Returns the HttpLoggingInterceptor that both interceptor-taking OkHttpClient providers receive.
   */
  public static HttpLoggingInterceptor provideInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
