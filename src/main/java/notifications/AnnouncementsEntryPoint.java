package notifications;

import com.dorritro.android.ui.alert.announcement.AnnouncementsFragment;

/**
 * Obtained by casting the component from generatedComponent() in AnnouncementsHiltFragment.injectIfNecessary.
 */
public interface AnnouncementsEntryPoint {
  /**
   * Injects the dependencies of the given fragment.
   */
  void injectAnnouncements(AnnouncementsFragment injectee);
}
