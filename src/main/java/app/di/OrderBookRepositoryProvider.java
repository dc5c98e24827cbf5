package app.di;

import bg.g_2;
import bh.b_2;
import bh.c_2;
import bybit.stream.SeldeViaService;

public final class OrderBookRepositoryProvider implements c_2 {
  /**
   * Returns the private stream service the module builds on the given g_2.
   */
  public static SeldeViaService provideOrderBookRepository(ServiceModule instance,
      g_2 scarlet) {
    return b_2.d(instance.provideSeldeViaService(scarlet));
  }
}
