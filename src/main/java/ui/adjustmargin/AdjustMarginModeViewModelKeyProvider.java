package ui.adjustmargin;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AdjustMarginModeViewModelKeyProvider implements Factory<String> {
  /**
   * Key derived from the associated ViewModel's class name.
   */
  public static String getKey() {
    // Always derived from AdjustMarginModeViewModelKey.viewModelName(), so the two cannot drift
    // apart.
    return Preconditions.checkNotNullFromProvides(AdjustMarginModeViewModelKey.viewModelName());
  }
}
