package ui.history2;

import bh.b_2;
import bh.c_2;

public final class HistorySpotViewModelKeyProvider implements c_2 {
  /**
   * Key derived from the associated ViewModel's class name.
   */
  public static String getKey() {
    // Always derived from HistorySpotViewModelKey.viewModelName(), so the two cannot drift apart.
    return b_2.d(HistorySpotViewModelKey.viewModelName());
  }
}
