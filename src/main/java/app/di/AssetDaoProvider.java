/*
 * Hands out the OrderDao that the module's provideOrderDao builds from the Database, and fails
 * through checkNotNullFromProvides if that returns null.
 */
package app.di;

import com.dorritro.android.data.local.database.Database;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import subscribetopic.OrderDao;

public abstract class AssetDaoProvider implements Factory<OrderDao> {
  public static OrderDao provideAssetDao(AppModule instance, Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDao(database));
  }
}
