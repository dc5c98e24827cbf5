/*
 * Returns the fully qualified view-model class name used as the key.
 */
package app.notification.inject;

public final class NotificationsViewModelName {
  public static String getViewModelClassName() {
    return "com.dorritro.android.ui.alert.notification.NotificationsViewModel";
  }
}
