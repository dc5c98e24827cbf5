/*
 * Injection entry point that SetEmailLanguageFragmentBase expects its generated component to
 * implement.
 */
package app.settings.emaillanguage;

import com.dorritro.android.ui.comlang.SetEmailLanguageFragment;

public interface SetEmailLanguageFragmentInjector {
    void injectFragment(SetEmailLanguageFragment fragment);
}
