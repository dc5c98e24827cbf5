package app.login;

import com.dorritro.android.ui.auth.login.LoginFragment;

/**
 * Injects LoginFragment's dependencies; the fragment component implements it.
 */
public interface LoginFragmentInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
