package app.di;

import android.content.Context;

import com.dorritro.android.data.local.database.Database;

import bh.b_2;
import bh.c_2;

public final class DatabaseProvider implements c_2 {
  /**
   * Returns the database that every DAO provider here builds its DAO from.
   */
  public static Database provideDatabase(AppModule instance, Context context) {
    return b_2.d(instance.provideDatabase(context));
  }
}
