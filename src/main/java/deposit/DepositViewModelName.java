/*
 * Holds the fully qualified deposit ViewModel class name, returned as a constant string.
 */
package deposit;

public final class DepositViewModelName {
    public static String getClassName() {
        return "com.dorritro.android.ui.wallet.deposit.DepositViewModel";
    }
}
