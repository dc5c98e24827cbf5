/*
 * Returns the ViewModel class-name string from AntiPhishingMainViewModelName, passed through
 * Dagger's non-null check for provided values.
 */
package antiphishing;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AntiPhishingMainViewModelIdentifier implements Factory<String> {

    public static String getIdentifier() {
        return Preconditions.checkNotNullFromProvides(AntiPhishingMainViewModelName.getClassName());
    }

}
