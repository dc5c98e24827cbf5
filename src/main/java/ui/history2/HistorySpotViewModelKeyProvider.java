package ui.history2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class HistorySpotViewModelKeyProvider implements Factory<String> {
  /**
   * Key derived from the associated ViewModel's class name.
   */
  public static String getKey() {
    // Always derived from HistorySpotViewModelKey.viewModelName(), so the two cannot drift apart.
    return Preconditions.checkNotNullFromProvides(HistorySpotViewModelKey.viewModelName());
  }
}
