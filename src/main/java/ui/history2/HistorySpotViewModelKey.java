package ui.history2;

public final class HistorySpotViewModelKey {
  /**
   * Retrieves the fully qualified name of the associated ViewModel.
   */
  public static String viewModelName() {
    // A plain string, so moving or renaming the ViewModel class will not update it.
    return "com.dorritro.android.ui.spot.history.spot.HistorySpotViewModel";
  }
}
