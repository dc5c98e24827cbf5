package app.di;

import com.dorritro.android.data.repo.socket.prv.PrivateSocketLifecycle;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PrivateSocketLifecycleProvider implements Factory<PrivateSocketLifecycle> {
  /**
   * Returns the private socket lifecycle that PrivateRepositoryProvider hands to its Scarlet.
   */
  public static PrivateSocketLifecycle providePrivateSocketLifecycle(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateSocketLifecycle());
  }
}
