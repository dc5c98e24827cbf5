package fenterio;

import bh.b_2;
import bh.c_2;

/**
 * The identifier is derived from the class name above, so it follows any change there.
 */
public final class ShareTradeSignalViewModelIdentifier implements c_2 {

    public static String getIdentifier() {
        return b_2.d(ShareTradeSignalViewModelName.getClassName());
    }

}
