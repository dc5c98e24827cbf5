/*
 * Supplies the view model class name string that getKey wraps.
 */
package app.ui.home;

public final class HomeViewModelClass {
  public static String className() {
    return "com.dorritro.android.ui.home.HomeViewModel";
  }
}
