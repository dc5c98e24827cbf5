package app.di;

import com.dorritro.android.data.local.database.Database;

import app.wallet.WalletDao;
import bh.b_2;
import bh.c_2;

public final class OrderDaoProvider implements c_2 {
  /**
   * Returns the WalletDao that provideAssetDao builds from the given database.
   */
  public static WalletDao provideOrderDao(AppModule instance, Database database) {
    return b_2.d(instance.provideAssetDao(database));
  }
}
