package ui.adjustmargin;

public final class AdjustMarginModeViewModelKey {
  /**
   * Retrieves the fully qualified name of the associated ViewModel.
   */
  public static String viewModelName() {
    // A plain string, so moving or renaming the ViewModel class will not update it.
    return "com.dorritro.android.ui.futures.createorder.dialog.adjustmarginmode.AdjustMarginModeViewModel";
  }
}
