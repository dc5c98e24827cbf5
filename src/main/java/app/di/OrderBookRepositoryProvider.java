package app.di;

import com.tinder.scarlet.Scarlet;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import bybit.stream.SeldeViaService;

public abstract class OrderBookRepositoryProvider implements Factory<SeldeViaService> {
  /**
   * Returns the private stream service the module builds on the given Scarlet.
   */
  public static SeldeViaService provideOrderBookRepository(ServiceModule instance,
      Scarlet scarlet) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeldeViaService(scarlet));
  }
}
