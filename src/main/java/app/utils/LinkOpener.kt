/*
 * Opens a link in a Custom Tab with default styling. The string overload parses the URL and hands
 * it to the Uri overload.
 */
package app.utils

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object LinkOpener {
    fun openUri(context: Context, uri: Uri) {
        CustomTabsIntent.Builder().build()
            .launchUrl(context, uri)
    }

    fun openUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        openUri(context, uri)
    }
}
