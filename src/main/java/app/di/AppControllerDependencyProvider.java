/*
 * Supplies TradeSettings by passing the AppController to the module's provideAppPort and rejecting
 * a null result through checkNotNullFromProvides.
 */
package app.di;

import com.dorritro.android.AppController;

import app.trade.error.TradeSettings;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AppControllerDependencyProvider implements Factory<TradeSettings> {
  public static TradeSettings provideAppControllerDependency(AppModule instance,
      AppController appController) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPort(appController));
  }
}
