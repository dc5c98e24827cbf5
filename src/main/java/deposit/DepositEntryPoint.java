package deposit;

import com.dorritro.android.ui.wallet.deposit.DepositFragment;

/**
 * The component from generatedComponent() is cast to this to inject the deposit fragment.
 */
public interface DepositEntryPoint {
    void injectDepositFragment(DepositFragment fragment);
}
