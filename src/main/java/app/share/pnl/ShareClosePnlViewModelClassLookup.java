package app.share.pnl;

import injectionkeys.EncodedStringSource;
import injectionkeys.KeyUtils;

public final class ShareClosePnlViewModelClassLookup implements EncodedStringSource {
    public static String className() {
        // The name is passed through KeyUtils.checkNotNull before it is returned.
        return KeyUtils.checkNotNull(ShareClosePnlViewModelClassName.getViewModelClassName());
    }
}
