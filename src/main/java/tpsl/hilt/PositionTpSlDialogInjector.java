package tpsl.hilt;

import com.dorritro.android.ui.futures.createorder.dialog.tpsl.PositionTpSlDialog;

/**
 * Implemented by the object returned from generatedComponent(); injectIfNecessary casts to this type.
 */
public interface PositionTpSlDialogInjector {
  void injectPositionTpSlDialog(PositionTpSlDialog fragment);
}
