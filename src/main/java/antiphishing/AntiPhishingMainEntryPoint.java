package antiphishing;

import com.dorritro.android.ui.security.antiphishing.main.AntiPhishingMainFragment;

/**
 * The component from generatedComponent() is cast to this to inject the fragment.
 */
public interface AntiPhishingMainEntryPoint {
    void injectAntiPhishingMainFragment(AntiPhishingMainFragment fragment);
}
