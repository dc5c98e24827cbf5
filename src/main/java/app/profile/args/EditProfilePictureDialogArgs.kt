/*
 * Rebuilds navigation arguments for the profile picture dialog from a Bundle, and the optional
 * avatar string becomes null when its key is absent.
 */
package app.profile.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditProfilePictureDialogArgs (
    val avatar: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfilePictureDialogArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = EditProfilePictureDialogArgs::class.java.classLoader
            val __avatar : String?
            if (bundle.containsKey("avatar")) {
                __avatar = bundle.getString("avatar")
            } else {
                __avatar = null
            }
            return EditProfilePictureDialogArgs(__avatar)
        }
    }
}
