package app.di;

import com.dorritro.android.AppController;

import app.trade.error.TradeSettings;
import bh.b_2;
import bh.c_2;

public final class AppControllerDependencyProvider implements c_2 {
  /**
   * Returns the TradeSettings that provideAppPort derives from the app controller.
   */
  public static TradeSettings provideAppControllerDependency(AppModule instance,
      AppController appController) {
    return b_2.d(instance.provideAppPort(appController));
  }
}
