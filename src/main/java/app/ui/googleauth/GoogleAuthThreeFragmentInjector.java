package app.ui.googleauth;

import com.dorritro.android.ui.security.googleauth.pages.three.GoogleAuthThreeFragment;

/**
 * Implemented by the component from generatedComponent(); inject() calls it at most once.
 */
public interface GoogleAuthThreeFragmentInjector {
  void injectGoogleAuthThreeFragment(GoogleAuthThreeFragment fragment);
}
