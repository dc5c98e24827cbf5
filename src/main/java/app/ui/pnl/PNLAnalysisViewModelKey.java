package app.ui.pnl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PNLAnalysisViewModelKey implements Factory<String> {
  /**
   * Derived by Preconditions.checkNotNullFromProvides from the class-name string, not from a class reference.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(PNLAnalysisViewModelClass.className());
  }
}
