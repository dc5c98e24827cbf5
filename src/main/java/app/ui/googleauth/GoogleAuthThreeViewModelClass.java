/*
 * Supplies the view model class name string that getKey wraps.
 */
package app.ui.googleauth;

public final class GoogleAuthThreeViewModelClass {
  public static String className() {
    return "com.dorritro.android.ui.security.googleauth.pages.three.GoogleAuthThreeViewModel";
  }
}
