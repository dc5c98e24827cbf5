package ui.adjustmargin;

import com.dorritro.android.ui.futures.createorder.dialog.adjustmarginmode.AdjustMarginModeDialog;

/**
 * Obtained by casting the component from generatedComponent() in AdjustMarginModeHiltFragment.injectIfNecessary.
 */
public interface AdjustMarginModeEntryPoint {
  /**
   * Injects the dependencies of the given dialog.
   */
  void injectAdjustMarginMode(AdjustMarginModeDialog injectee);
}
