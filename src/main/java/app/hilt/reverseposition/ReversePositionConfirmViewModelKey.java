package app.hilt.reverseposition;

import keys.EncodedStringSource;
import keys.KeyUtils;

public final class ReversePositionConfirmViewModelKey implements EncodedStringSource {
    /**
     * Derived from the name string, so editing that string changes the key.
     */
    public static String getViewModelKey() {
        return KeyUtils.encode(ReversePositionConfirmViewModelName.getViewModelClassName());
    }
}
