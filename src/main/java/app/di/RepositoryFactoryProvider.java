package app.di;

import bg.g_2;
import bh.b_2;
import bh.c_2;

public final class RepositoryFactoryProvider implements c_2 {
  /**
   * Returns the g_2.a_2 builder taken by the futures, private and spot g_2 providers.
   */
  public static g_2.a_2 provideRepositoryFactory(NetworkModule instance) {
    return b_2.d(instance.provideScarletBuilder());
  }
}
