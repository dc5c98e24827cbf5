/*
 * Holds the fully qualified anti-phishing main ViewModel class name, returned as a constant
 * string.
 */
package antiphishing;

public final class AntiPhishingMainViewModelName {
    public static String getClassName() {
        return "com.dorritro.android.ui.security.antiphishing.main.AntiPhishingMainViewModel";
    }
}
