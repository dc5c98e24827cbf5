/*
 * Method the generated component implements to fill the fragment's injected members.
 */
package app.hilt.antiphishing;

import com.dorritro.android.ui.security.antiphishing.info.AntiPhishingInfoFragment;

public interface AntiPhishingInfoFragmentInjector {
    void injectAntiPhishingInfoFragment(AntiPhishingInfoFragment antiPhishingInfoFragment);
}
