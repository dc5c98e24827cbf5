package app.di;

import com.dorritro.android.AppController;
import com.dorritro.android.data.repo.socket.futures.FuturesSocketLifecycle;

import bg.g_2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import zj.z_2;

public abstract class FuturesRepositoryProvider implements Factory<g_2> {
  /**
   * Builds the futures g_2 from the builder, HTTP client, app controller and futures socket
   * lifecycle, passed through Preconditions.checkNotNullFromProvides.
   */
  public static g_2 provideFuturesRepository(NetworkModule instance, g_2.a_2 builder,
      z_2 okHttpClient, AppController appController,
      FuturesSocketLifecycle futuresSocketLifeCycle) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuturesScarlet(builder, okHttpClient, appController, futuresSocketLifeCycle));
  }
}
