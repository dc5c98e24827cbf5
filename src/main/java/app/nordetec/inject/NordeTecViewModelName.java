/*
 * Returns the fully qualified view-model class name used as the key.
 */
package app.nordetec.inject;

public final class NordeTecViewModelName {
  public static String getViewModelClassName() {
    return "com.dorritro.android.ui.spot.selectpair.NordeTecViewModel";
  }
}
