package app.di;

import android.app.Application;

import com.dorritro.android.AppController;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AppControllerProvider implements Factory<AppController> {
  /**
   * Returns the app controller that the three Scarlet providers take as a dependency.
   */
  public static AppController provideAppController(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppController(application));
  }
}
