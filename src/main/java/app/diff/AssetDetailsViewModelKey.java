/*
 * Supplies the view model class name as a key, failing if the name is null.
 */
package app.diff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AssetDetailsViewModelKey implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(AssetDetailsViewModelName.getViewModelClassName());
    }
}
