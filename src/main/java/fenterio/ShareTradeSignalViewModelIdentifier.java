/*
 * Returns the ShareTradeSignal ViewModel class-name string from ShareTradeSignalViewModelName,
 * passed through Dagger's non-null check.
 */
package fenterio;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ShareTradeSignalViewModelIdentifier implements Factory<String> {

    public static String getIdentifier() {
        return Preconditions.checkNotNullFromProvides(ShareTradeSignalViewModelName.getClassName());
    }

}
