package resetpass.hilt;

import com.dorritro.android.ui.auth.resetpass.ResetPasswordFragment;

/**
 * Implemented by the object returned from generatedComponent(); injectIfNecessary casts to this type.
 */
public interface ResetPasswordFragmentInjector {
  void injectResetPasswordFragment(ResetPasswordFragment fragment);
}
