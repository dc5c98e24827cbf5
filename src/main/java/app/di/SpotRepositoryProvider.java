package app.di;

import com.dorritro.android.AppController;
import com.dorritro.android.data.repo.socket.spot.SpotSocketLifecycle;

import bg.g_2;
import bh.b_2;
import bh.c_2;
import zj.z_2;

public final class SpotRepositoryProvider implements c_2 {
  /**
   * Builds the spot g_2 from the builder, HTTP client, app controller and spot socket lifecycle,
   * passed through b_2.d.
   */
  public static g_2 provideSpotRepository(NetworkModule instance, g_2.a_2 builder,
      z_2 okHttpClient, AppController appController,
      SpotSocketLifecycle spotSocketLifeCycle) {
    return b_2.d(instance.provideSpotScarlet(builder, okHttpClient, appController, spotSocketLifeCycle));
  }
}
