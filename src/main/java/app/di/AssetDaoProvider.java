package app.di;

import com.dorritro.android.data.local.database.Database;

import bh.b_2;
import bh.c_2;
import subscribetopic.OrderDao;

public final class AssetDaoProvider implements c_2 {
  /**
   * Returns the OrderDao that provideOrderDao builds from the given database.
   */
  public static OrderDao provideAssetDao(AppModule instance, Database database) {
    return b_2.d(instance.provideOrderDao(database));
  }
}
