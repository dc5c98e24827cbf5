/*
 * Member-injection hook that HiltEmailChangeFragmentBase.inject calls on its generated component.
 */
package app.email;

import com.dorritro.android.ui.security.changeemail.change.EmailChangeFragment;

public interface EmailChangeFragmentComponent {
  void injectEmailChangeFragment(EmailChangeFragment emailChangeFragment);
}
