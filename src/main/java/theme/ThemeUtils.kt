package theme

import android.content.res.Configuration
import android.content.res.Resources

object ThemeUtils {

    /**
     * The dark-mode default before the user picks one: whether the system is in night mode.
     */
    @JvmStatic
    fun isDarkModeDefault(): Boolean =
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
}
