/*
 * Produces the Database by handing the Context to the module's provideDatabase;
 * checkNotNullFromProvides throws when that method returns null.
 */
package app.di;

import android.content.Context;

import com.dorritro.android.data.local.database.Database;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DatabaseProvider implements Factory<Database> {
  public static Database provideDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
