package app.di;

import com.dorritro.android.data.local.database.Database;

import app.caldania.data.CaldaNiaDao;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MarketDaoProvider implements Factory<CaldaNiaDao> {
  /**
   * Returns the CaldaNiaDao that provideMarketDao builds from the given database.
   */
  public static CaldaNiaDao provideMarketDao(AppModule instance, Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketDao(database));
  }
}
