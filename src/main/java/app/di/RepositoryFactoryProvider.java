package app.di;

import bg.g_2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RepositoryFactoryProvider implements Factory<g_2.a_2> {
  /**
   * Returns the g_2.a_2 builder taken by the futures, private and spot g_2 providers.
   */
  public static g_2.a_2 provideRepositoryFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScarletBuilder());
  }
}
