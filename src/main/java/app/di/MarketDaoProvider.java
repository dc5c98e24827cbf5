package app.di;

import com.dorritro.android.data.local.database.Database;

import app.caldania.data.CaldaNiaDao;
import bh.b_2;
import bh.c_2;

public final class MarketDaoProvider implements c_2 {
  /**
   * Returns the CaldaNiaDao that provideMarketDao builds from the given database.
   */
  public static CaldaNiaDao provideMarketDao(AppModule instance, Database database) {
    return b_2.d(instance.provideMarketDao(database));
  }
}
