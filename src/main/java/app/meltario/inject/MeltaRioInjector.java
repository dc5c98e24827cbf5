/*
 * Injection entry point that the generated component must implement for the dialog.
 */
package app.meltario.inject;

import com.dorritro.android.ui.futures.createorder.dialog.meltario.MeltaRioDialog;

public interface MeltaRioInjector {
  void injectMeltaRioDialog(MeltaRioDialog meltaRioDialog);
}
