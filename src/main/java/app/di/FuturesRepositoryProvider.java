package app.di;

import com.dorritro.android.AppController;
import com.dorritro.android.data.repo.socket.futures.FuturesSocketLifecycle;

import bg.g_2;
import bh.b_2;
import bh.c_2;
import zj.z_2;

public final class FuturesRepositoryProvider implements c_2 {
  /**
   * Builds the futures g_2 from the builder, HTTP client, app controller and futures socket
   * lifecycle, passed through b_2.d.
   */
  public static g_2 provideFuturesRepository(NetworkModule instance, g_2.a_2 builder,
      z_2 okHttpClient, AppController appController,
      FuturesSocketLifecycle futuresSocketLifeCycle) {
    return b_2.d(instance.provideFuturesScarlet(builder, okHttpClient, appController, futuresSocketLifeCycle));
  }
}
