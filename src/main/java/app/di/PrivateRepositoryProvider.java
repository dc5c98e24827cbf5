package app.di;

import com.dorritro.android.AppController;
import com.dorritro.android.data.repo.socket.prv.PrivateSocketLifecycle;

import bg.g_2;
import bh.b_2;
import bh.c_2;
import zj.z_2;

public final class PrivateRepositoryProvider implements c_2 {
  /**
   * Builds the private g_2 from the builder, HTTP client, app controller and private socket
   * lifecycle, passed through b_2.d.
   */
  public static g_2 providePrivateRepository(NetworkModule instance, g_2.a_2 builder,
      z_2 okHttpClient, AppController appController,
      PrivateSocketLifecycle privateSocketLifecycle) {
    return b_2.d(instance.providePrivateScarlet(builder, okHttpClient, appController, privateSocketLifecycle));
  }
}
