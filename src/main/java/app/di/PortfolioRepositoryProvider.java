package app.di;

import bg.g_2;
import bh.b_2;
import bh.c_2;
import bybit.stream.SpotPublicStreamService;

public final class PortfolioRepositoryProvider implements c_2 {
  /**
   * Returns the spot public stream service the module builds on the given g_2.
   */
  public static SpotPublicStreamService providePortfolioRepository(ServiceModule instance,
      g_2 scarlet) {
    return b_2.d(instance.provideSpotPublicStreamService(scarlet));
  }
}
