/*
 * Hands out two navigation actions without arguments, each a new ActionOnlyNavDirections built
 * from a fixed action ID on every call.
 */
package com.dorritro.android.ui.wallet.deposit.jalribex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

// Navigation actions leaving the deposit asset screen.
class DepositButtonStyles {
    companion object {
        fun getPrimaryStyle(): NavDirections = ActionOnlyNavDirections(2131361957)
        fun getSecondaryStyle(): NavDirections = ActionOnlyNavDirections(2131361958)
    }
}
