/*
 * Supplies the view model class name string that getKey wraps.
 */
package app.ui.pnl;

public final class PNLAnalysisViewModelClass {
  public static String className() {
    return "com.dorritro.android.ui.wallet.pnlanalysis.PNLAnalysisViewModel";
  }
}
