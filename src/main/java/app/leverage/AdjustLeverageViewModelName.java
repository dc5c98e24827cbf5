/*
 * Returns the fully qualified class name used as the view model key.
 */
package app.leverage;

public final class AdjustLeverageViewModelName {
  public static String viewModelName() {
    return "com.dorritro.android.ui.futures.createorder.dialog.adjustleverage.AdjustLeverageViewModel";
  }
}
