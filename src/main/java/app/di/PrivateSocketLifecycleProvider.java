package app.di;

import com.dorritro.android.data.repo.socket.prv.PrivateSocketLifecycle;

import bh.b_2;
import bh.c_2;

public final class PrivateSocketLifecycleProvider implements c_2 {
  /**
   * Returns the private socket lifecycle that PrivateRepositoryProvider hands to its g_2.
   */
  public static PrivateSocketLifecycle providePrivateSocketLifecycle(AppModule instance) {
    return b_2.d(instance.providePrivateSocketLifecycle());
  }
}
