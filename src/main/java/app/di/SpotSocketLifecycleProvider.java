package app.di;

import com.dorritro.android.data.repo.socket.spot.SpotSocketLifecycle;

import bh.b_2;
import bh.c_2;

public final class SpotSocketLifecycleProvider implements c_2 {
  /**
   * Returns the spot socket lifecycle that SpotRepositoryProvider hands to its g_2.
   */
  public static SpotSocketLifecycle provideSpotSocketLifecycle(AppModule instance) {
    return b_2.d(instance.provideSpotSocketLifecycle());
  }
}
