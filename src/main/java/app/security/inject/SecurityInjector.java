/*
 * Injection method the generated component must implement for the fragment.
 */
package app.security.inject;

import com.dorritro.android.ui.security.SecurityFragment;

public interface SecurityInjector {
  void injectSecurityFragment(SecurityFragment securityFragment);
}
