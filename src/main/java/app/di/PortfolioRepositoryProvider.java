package app.di;

import com.tinder.scarlet.Scarlet;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import bybit.stream.SpotPublicStreamService;

public abstract class PortfolioRepositoryProvider implements Factory<SpotPublicStreamService> {
  /**
   * Returns the spot public stream service the module builds on the given Scarlet.
   */
  public static SpotPublicStreamService providePortfolioRepository(ServiceModule instance,
      Scarlet scarlet) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpotPublicStreamService(scarlet));
  }
}
