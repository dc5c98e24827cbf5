package app.di;

import com.dorritro.android.AppController;
import com.dorritro.android.data.repo.socket.prv.PrivateSocketLifecycle;

import bg.g_2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import zj.z_2;

public abstract class PrivateRepositoryProvider implements Factory<g_2> {
  /**
   * Builds the private g_2 from the builder, HTTP client, app controller and private socket
   * lifecycle, passed through Preconditions.checkNotNullFromProvides.
   */
  public static g_2 providePrivateRepository(NetworkModule instance, g_2.a_2 builder,
      z_2 okHttpClient, AppController appController,
      PrivateSocketLifecycle privateSocketLifecycle) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateScarlet(builder, okHttpClient, appController, privateSocketLifecycle));
  }
}
