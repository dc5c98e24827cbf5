/*
 * Injection entry point that SetEmailLanguageDialogBase expects its generated component to
 * implement.
 */
package app.settings.emaillanguage;

import com.dorritro.android.ui.comlang.SetEmailLanguageDialog;

public interface SetEmailLanguageDialogInjector {
    void injectDialog(SetEmailLanguageDialog dialog);
}
