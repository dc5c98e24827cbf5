package app.di;

import com.dorritro.android.data.local.database.Database;

import app.market.MarketDao;
import bh.b_2;
import bh.c_2;

public final class CacheDaoProvider implements c_2 {
  /**
   * Returns the MarketDao that the module's provideAccountDao builds from the database.
   */
  public static MarketDao provideCacheDao(AppModule instance, Database database) {
    return b_2.d(instance.provideAccountDao(database));
  }
}
