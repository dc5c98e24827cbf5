/*
 * Supplies WalletDao by calling the module's provideAssetDao on the Database, and fails through
 * checkNotNullFromProvides if that returns null.
 */
package app.di;

import com.dorritro.android.data.local.database.Database;

import app.wallet.WalletDao;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OrderDaoProvider implements Factory<WalletDao> {
  public static WalletDao provideOrderDao(AppModule instance, Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetDao(database));
  }
}
