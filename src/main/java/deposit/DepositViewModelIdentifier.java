/*
 * Returns the deposit ViewModel class-name string from DepositViewModelName, passed through
 * Dagger's non-null check.
 */
package deposit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DepositViewModelIdentifier implements Factory<String> {

    public static String getIdentifier() {
        return Preconditions.checkNotNullFromProvides(DepositViewModelName.getClassName());
    }

}
