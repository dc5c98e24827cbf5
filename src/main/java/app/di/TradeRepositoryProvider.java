package app.di;

import bg.g_2;
import bh.b_2;
import bh.c_2;
import bybit.stream.FuturesPublicStreamService;

public final class TradeRepositoryProvider implements c_2 {
  /**
   * Returns the futures public stream service the module builds on the given g_2.
   */
  public static FuturesPublicStreamService provideTradeRepository(ServiceModule instance,
      g_2 scarlet) {
    return b_2.d(instance.provideFuturesPublicStreamService(scarlet));
  }
}
