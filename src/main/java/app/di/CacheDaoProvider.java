/*
 * Supplies MarketDao by calling the module's provideAccountDao on the Database and rejecting a
 * null result with checkNotNullFromProvides.
 */
package app.di;

import com.dorritro.android.data.local.database.Database;

import app.market.MarketDao;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CacheDaoProvider implements Factory<MarketDao> {
  public static MarketDao provideCacheDao(AppModule instance, Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDao(database));
  }
}
