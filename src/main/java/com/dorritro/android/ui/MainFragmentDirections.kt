/*
 * Navigation directions for MainFragment: a private NavDirections class carries the isNotification
 * argument to the alerts screen, and companion factories build that and the three tab actions. The
 * to... functions are MainFragment's names that forward to those factories.
 */
package com.dorritro.android.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.LoginNavDirections
import com.dorritro.android.R

/**
 * The constructor is private, so the directions are reached only through the companion.
 */
class MainFragmentDirections private constructor() {
    /**
     * arguments builds a new Bundle on each read, storing isNotification under the key
     * "isNotification".
     */
    private data class ActionMainFragmentToAlertsFragment(val isNotification: Boolean = true) :
        NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_alertsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNotification", this.isNotification)
                return result
            }
    }

    companion object {
        /**
         * Forwards to the global login action in LoginNavDirections, passing the three values
         * through unchanged and in order.
         */
        fun toLogin(showWithdraw: Boolean, amount: Int, asset: Boolean): NavDirections {
            return LoginNavDirections.Companion.actionGlobalLoginNav(
                showWithdraw,
                amount,
                asset
            )
        }

        fun actionMainFragmentToAlertsFragment(isNotification: Boolean = true): NavDirections =
            ActionMainFragmentToAlertsFragment(isNotification)

        /**
         * Bare actions with no arguments, each tied to one tab's action id.
         */
        fun actionFirstTab(): NavDirections =
            ActionOnlyNavDirections(R.id.action_first)

        fun actionSecondTab(): NavDirections =
            ActionOnlyNavDirections(R.id.action_second)

        fun actionThirdTab(): NavDirections =
            ActionOnlyNavDirections(R.id.action_third)

        // MainFragment's names for the actions above.
        fun toInitial(): NavDirections = actionFirstTab()
        fun toHome(): NavDirections = actionSecondTab()
        fun toWallet(): NavDirections = actionThirdTab()
        /**
         * Forwards to the alerts action, so isNotification ends up in that action's argument
         * Bundle.
         */
        fun toLoginState(isNotification: Boolean): NavDirections =
            actionMainFragmentToAlertsFragment(isNotification)
    }
}
