package deposit;

import bh.b_2;
import bh.c_2;

/**
 * The identifier is derived from the class name above, so both stay in step.
 */
public final class DepositViewModelIdentifier implements c_2 {

    public static String getIdentifier() {
        return b_2.d(DepositViewModelName.getClassName());
    }

}
