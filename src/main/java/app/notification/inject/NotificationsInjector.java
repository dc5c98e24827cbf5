/*
 * Injection method the generated component must implement for the fragment.
 */
package app.notification.inject;

import com.dorritro.android.ui.alert.notification.NotificationsFragment;

public interface NotificationsInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
