/*
 * Member-injection hook that HiltOtpFragmentBase casts its generated component to.
 */
package app.otp;

import com.dorritro.android.ui.auth.otp.OtpFragment;

public interface OtpFragmentComponent {
  void injectOtpFragment(OtpFragment otpFragment);
}
