package app.di;

import android.app.Application;

import com.dorritro.android.AppController;

import bh.b_2;
import bh.c_2;

public final class AppControllerProvider implements c_2 {
  /**
   * Returns the app controller that the three g_2 providers take as a dependency.
   */
  public static AppController provideAppController(AppModule instance, Application application) {
    return b_2.d(instance.provideAppController(application));
  }
}
