package app.alerts;

import com.dorritro.android.ui.alert.AlertsFragment;

/**
 * Implemented by the object from generatedComponent(); BaseHiltFragment casts to it to inject.
 */
public interface AlertsFragmentInjector {
  void injectAlertsFragment(AlertsFragment alertsFragment);
}
