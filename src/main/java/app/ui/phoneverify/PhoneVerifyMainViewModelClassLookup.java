package app.ui.phoneverify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PhoneVerifyMainViewModelClassLookup implements Factory<String> {
    public static String className() {
        // The name is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(PhoneVerifyMainViewModelClassName.getViewModelClassName());
    }
}
