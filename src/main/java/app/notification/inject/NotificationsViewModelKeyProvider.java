package app.notification.inject;

import app.keys.EncodedStringSource;
import app.keys.KeyUtils;

public final class NotificationsViewModelKeyProvider implements EncodedStringSource {
  /**
   * Key comes from the name string, so it changes only with it.
   */
  public static String getViewModelKey() {
    return KeyUtils.createKey(NotificationsViewModelName.getViewModelClassName());
  }
}
