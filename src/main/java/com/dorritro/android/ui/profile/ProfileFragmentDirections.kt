package com.dorritro.android.ui.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.LoginNavDirections
import com.dorritro.android.R

/**
 * Builds the navigation actions that leave the profile screen. Actions with arguments are private
 * data classes, so callers only ever see NavDirections.
 */
class ProfileFragmentDirections {

    companion object {

        fun toAlerts(isNotification: Boolean): NavDirections =
            ActionProfileFragmentToAlertsFragment(isNotification)

        fun toEditProfilePicture(avatar: String?): NavDirections =
            ActionProfileFragmentToEditProfilePictureDialog(avatar)

        fun toCommunicationLanguage(defLocale: String?): NavDirections =
            ActionProfileFragmentToCommunicationLanguageFragment(defLocale)

        /**
         * Carries no arguments. The action id alone selects the destination.
         */
        fun toDefaultDestination(): NavDirections = ActionOnlyNavDirections(2131362001)

        fun toOtherDestination(): NavDirections = ActionOnlyNavDirections(2131362012)

        /**
         * Passes the three flags through to LoginNavDirections unchanged.
         */
        fun toSettingsWithFlags(
            shouldPopUpNested: Boolean,
            reloadNested: Int,
            shouldPopUpToAuth: Boolean
        ): NavDirections = LoginNavDirections.settingsWithFlags(
            shouldPopUpNested,
            reloadNested,
            shouldPopUpToAuth
        )

    }

    private data class ActionProfileFragmentToCommunicationLanguageFragment(val defLocale: String?) :
        NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_communicationLanguageFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key must match the argument name declared for the destination. A null
                // locale is still stored under the key.
                result.putString("defLocale", this.defLocale)

                return result
            }
    }

    private data class ActionProfileFragmentToAlertsFragment(
        val isNotification: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_alertsFragment
        /**
         * A fresh Bundle is built on every read, so changing one returned Bundle never affects a
         * later navigation.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNotification", this.isNotification)
                return result
            }
    }

    private data class ActionProfileFragmentToEditProfilePictureDialog(
        val avatar: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_editProfilePictureDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null avatar is stored as a null string under "avatar".
                result.putString("avatar", this.avatar)
                return result
            }
    }

}
