package app.di;

import com.dorritro.android.data.repo.socket.futures.FuturesSocketLifecycle;

import bh.b_2;
import bh.c_2;

public final class FuturesSocketLifecycleProvider implements c_2 {
  /**
   * Returns the futures socket lifecycle that FuturesRepositoryProvider hands to its g_2.
   */
  public static FuturesSocketLifecycle provideFuturesSocketLifecycle(AppModule instance) {
    return b_2.d(instance.provideFuturesSocketLifecycle());
  }
}
