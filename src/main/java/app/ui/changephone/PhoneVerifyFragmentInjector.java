/*
 * Injection entry point reached by casting HiltFragmentBase's generated component to this type.
 */
package app.ui.changephone;

import com.dorritro.android.ui.security.changephone.change.PhoneVerifyChangeFragment;

public interface PhoneVerifyFragmentInjector {
	void injectFragment(PhoneVerifyChangeFragment fragment);
}
