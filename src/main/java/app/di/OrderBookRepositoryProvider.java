package app.di;

import bg.g_2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import bybit.stream.SeldeViaService;

public abstract class OrderBookRepositoryProvider implements Factory<SeldeViaService> {
  /**
   * Returns the private stream service the module builds on the given g_2.
   */
  public static SeldeViaService provideOrderBookRepository(ServiceModule instance,
      g_2 scarlet) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeldeViaService(scarlet));
  }
}
