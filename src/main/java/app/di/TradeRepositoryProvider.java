package app.di;

import com.tinder.scarlet.Scarlet;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import bybit.stream.FuturesPublicStreamService;

public abstract class TradeRepositoryProvider implements Factory<FuturesPublicStreamService> {
  /**
   * Returns the futures public stream service the module builds on the given Scarlet.
   */
  public static FuturesPublicStreamService provideTradeRepository(ServiceModule instance,
      Scarlet scarlet) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuturesPublicStreamService(scarlet));
  }
}
