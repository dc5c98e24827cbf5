package app.di;

import bg.g_2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import bybit.stream.FuturesPublicStreamService;

public abstract class TradeRepositoryProvider implements Factory<FuturesPublicStreamService> {
  /**
   * Returns the futures public stream service the module builds on the given g_2.
   */
  public static FuturesPublicStreamService provideTradeRepository(ServiceModule instance,
      g_2 scarlet) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuturesPublicStreamService(scarlet));
  }
}
