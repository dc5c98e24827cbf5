/*
 * Injection entry point that PhoneVerifyMainFragmentBase expects its generated component to
 * implement.
 */
package app.ui.phoneverify;

import com.dorritro.android.ui.security.changephone.main.PhoneVerifyMainFragment;

public interface PhoneVerifyMainFragmentInjector {
    void injectFragment(PhoneVerifyMainFragment fragment);
}
