/*
 * Gives back a copy of a context whose resources use English, and also makes English the default
 * locale for the whole process.
 */
package app.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import javax.inject.Inject

class LocaleWrapper @Inject constructor() {
    private val english: Locale
        get() = Locale.ENGLISH

    private fun createLocalizedContext(context: Context, locale: Locale?): Context {
        if (locale == null)
            return context
        // Changes the default for the whole process, so later formatting outside this context also
        // uses the locale.
        Locale.setDefault(locale)
        val newConfig = Configuration()
        newConfig.setLocale(locale)
        return context.createConfigurationContext(newConfig)
    }

    /**
     * Always passes English, so the null branch above is never taken from here.
     */
    fun wrap(context: Context): Context {
        return createLocalizedContext(
            context, english
        )
    }
}
