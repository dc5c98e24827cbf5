/*
 * Writes the given NetworkMonitor directly into the fragment's networkMonitor field, which
 * therefore must be public.
 */
package app.ui.home;

import com.dorritro.android.ui.home.HomeFragment;

import app.network.NetworkMonitor;

public final class HomeFragmentFieldInjector {
  public static void injectNetworkMonitor(HomeFragment userFragment,
      NetworkMonitor networkMonitor) {
    userFragment.networkMonitor = networkMonitor;
  }
}
