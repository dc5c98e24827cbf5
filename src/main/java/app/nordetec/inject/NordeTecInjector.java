/*
 * Injection method the generated component must implement for the fragment.
 */
package app.nordetec.inject;

import com.dorritro.android.ui.spot.selectpair.NordeTecFragment;

public interface NordeTecInjector {
  void injectNordeTecFragment(NordeTecFragment nordeTecFragment);
}
