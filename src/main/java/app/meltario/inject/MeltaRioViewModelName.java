/*
 * Returns the fully qualified view-model class name used as the key.
 */
package app.meltario.inject;

public final class MeltaRioViewModelName {
  public static String getViewModelClassName() {
    return "com.dorritro.android.ui.futures.createorder.dialog.meltario.MeltaRioViewModel";
  }
}
