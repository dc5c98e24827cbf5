/*
 * Small app helpers: a version label for display, opening this app's system settings page, and
 * sharing an image or text through the system chooser.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dorritro.android.BuildConfig
import com.dorritro.android.R

object AppHelper {

    fun getVersionLabel(context: Context): String {
        // Stage builds also show the build number and build type
        val versionLabel = if (BuildConfig.STAGE) {
            // Fills the relase string with the version name and a build string, here "214
            // (RELEASE)".
            context.getString(
                R.string.relase,
                "3.3.15",
                "214 (${"release".uppercase()})"
            )
        } else {
            "3.3.15"
        }
        return versionLabel
    }

    /**
     * open android settings for application
     */
    fun openAppSettings(context: Context) = context.startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
    )

    /**
     * The chooser is started for a result with request code 1000, so the outcome comes back to the
     * activity's onActivityResult.
     */
    fun shareImage(activity: Activity, uri: Uri) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.type = "image/jpg"
        activity.startActivityForResult(Intent.createChooser(share, "Share Via"), 1000)
    }

    /**
     * Unlike shareImage, no result is asked for here.
     */
    fun shareText(activity: Activity, text: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_TEXT, text)
        share.type = "text/plain"
        activity.startActivity(Intent.createChooser(share, "Share Via"))
    }

}
