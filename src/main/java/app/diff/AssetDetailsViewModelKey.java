package app.diff;

import keys.EncodedStringSource;
import keys.KeyUtils;

public final class AssetDetailsViewModelKey implements EncodedStringSource {
    /**
     * The key follows the name string, so renaming that string changes the key.
     */
    public static String getViewModelKey() {
        return KeyUtils.encode(AssetDetailsViewModelName.getViewModelClassName());
    }
}
