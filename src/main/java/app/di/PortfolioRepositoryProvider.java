package app.di;

import bg.g_2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import bybit.stream.SpotPublicStreamService;

public abstract class PortfolioRepositoryProvider implements Factory<SpotPublicStreamService> {
  /**
   * Returns the spot public stream service the module builds on the given g_2.
   */
  public static SpotPublicStreamService providePortfolioRepository(ServiceModule instance,
      g_2 scarlet) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpotPublicStreamService(scarlet));
  }
}
