/*
 * Returns the reverse-position view model class name as a key, failing on null.
 */
package app.hilt.reverseposition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReversePositionConfirmViewModelKey implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ReversePositionConfirmViewModelName.getViewModelClassName());
    }
}
