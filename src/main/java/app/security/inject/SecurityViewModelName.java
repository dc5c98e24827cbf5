/*
 * Returns the fully qualified view-model class name used as the key.
 */
package app.security.inject;

public final class SecurityViewModelName {
  public static String getViewModelClassName() {
    return "com.dorritro.android.ui.security.SecurityViewModel";
  }
}
