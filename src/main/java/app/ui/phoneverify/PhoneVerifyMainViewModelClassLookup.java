package app.ui.phoneverify;

import injectionkeys.EncodedStringSource;
import injectionkeys.KeyUtils;

public final class PhoneVerifyMainViewModelClassLookup implements EncodedStringSource {
    public static String className() {
        // The name is passed through KeyUtils.checkNotNull before it is returned.
        return KeyUtils.checkNotNull(PhoneVerifyMainViewModelClassName.getViewModelClassName());
    }
}
