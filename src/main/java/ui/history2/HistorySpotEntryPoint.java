package ui.history2;

import com.dorritro.android.ui.spot.history.spot.HistorySpotFragment;

/**
 * Obtained by casting the component from generatedComponent() in HistorySpotHiltFragment.injectIfNecessary.
 */
public interface HistorySpotEntryPoint {
  /**
   * Injects the dependencies of the given fragment.
   */
  void injectHistorySpot(HistorySpotFragment injectee);
}
