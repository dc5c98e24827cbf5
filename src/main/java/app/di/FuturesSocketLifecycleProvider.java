package app.di;

import com.dorritro.android.data.repo.socket.futures.FuturesSocketLifecycle;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class FuturesSocketLifecycleProvider implements Factory<FuturesSocketLifecycle> {
  /**
   * Returns the futures socket lifecycle that FuturesRepositoryProvider hands to its Scarlet.
   */
  public static FuturesSocketLifecycle provideFuturesSocketLifecycle(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuturesSocketLifecycle());
  }
}
