package app.di;

import com.tinder.scarlet.Scarlet;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RepositoryFactoryProvider implements Factory<Scarlet.Builder> {
  /**
   * Returns the Scarlet.Builder builder taken by the futures, private and spot Scarlet providers.
   */
  public static Scarlet.Builder provideRepositoryFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScarletBuilder());
  }
}
