package app.settings.emaillanguage;

import injectionkeys.EncodedStringSource;
import injectionkeys.KeyUtils;

public final class SetEmailLanguageViewModelClassLookup implements EncodedStringSource {
    public static String className() {
        // The name is passed through KeyUtils.checkNotNull before it is returned.
        return KeyUtils.checkNotNull(SetEmailLanguageViewModelClassName.getViewModelClassName());
    }
}
