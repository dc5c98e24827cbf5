/*
 * Returns the fully qualified ResetPasswordViewModel class name.
 */
package resetpass.hilt;

public final class ResetPasswordViewModelName {
  public static String getViewModelName() {
    return "com.dorritro.android.ui.auth.resetpass.ResetPasswordViewModel";
  }
}
