package app.settings.emaillanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SetEmailLanguageViewModelClassLookup implements Factory<String> {
    public static String className() {
        // The name is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(SetEmailLanguageViewModelClassName.getViewModelClassName());
    }
}
