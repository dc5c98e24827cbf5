package notifications;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AnnouncementsViewModelKeyProvider implements Factory<String> {
  /**
   * Key derived from the associated ViewModel's class name.
   */
  public static String getKey() {
    // Always derived from AnnouncementsViewModelKey.viewModelName(), so the two cannot drift
    // apart.
    return Preconditions.checkNotNullFromProvides(AnnouncementsViewModelKey.viewModelName());
  }
}
