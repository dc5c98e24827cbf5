package app.share.pnl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShareClosePnlViewModelClassLookup implements Factory<String> {
    public static String className() {
        // The name is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(ShareClosePnlViewModelClassName.getViewModelClassName());
    }
}
