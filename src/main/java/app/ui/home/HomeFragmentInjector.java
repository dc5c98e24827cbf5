package app.ui.home;

import com.dorritro.android.ui.home.HomeFragment;

/**
 * Implemented by the component from generatedComponent(); inject() calls it at most once.
 */
public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment fragment);
}
