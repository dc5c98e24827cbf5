package app.di;

import com.dorritro.android.AppController;
import com.dorritro.android.data.repo.socket.spot.SpotSocketLifecycle;

import bg.g_2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import zj.z_2;

public abstract class SpotRepositoryProvider implements Factory<g_2> {
  /**
   * Builds the spot g_2 from the builder, HTTP client, app controller and spot socket lifecycle,
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static g_2 provideSpotRepository(NetworkModule instance, g_2.a_2 builder,
      z_2 okHttpClient, AppController appController,
      SpotSocketLifecycle spotSocketLifeCycle) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpotScarlet(builder, okHttpClient, appController, spotSocketLifeCycle));
  }
}
