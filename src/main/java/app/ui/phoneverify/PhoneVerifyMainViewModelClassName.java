package app.ui.phoneverify;

public final class PhoneVerifyMainViewModelClassName {
    /** Returns the binary name of the view model class. */
    public static String getViewModelClassName() {
        // This literal must match the view model's fully qualified binary name exactly.
        return "com.dorritro.android.ui.security.changephone.main.PhoneVerifyMainViewModel";
    }
}
