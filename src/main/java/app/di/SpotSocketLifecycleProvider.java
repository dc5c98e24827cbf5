package app.di;

import com.dorritro.android.data.repo.socket.spot.SpotSocketLifecycle;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SpotSocketLifecycleProvider implements Factory<SpotSocketLifecycle> {
  /**
   * Returns the spot socket lifecycle that SpotRepositoryProvider hands to its Scarlet.
   */
  public static SpotSocketLifecycle provideSpotSocketLifecycle(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpotSocketLifecycle());
  }
}
