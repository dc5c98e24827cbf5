/*
 * Hands out three argument-free navigation directions, each created anew on every call through the
 * companion object without needing an instance.
 */
package com.dorritro.android.ui.wallet.withdraw.withdrawasset

import androidx.navigation.ActionOnlyNavDirections as a_2
import androidx.navigation.NavDirections as q_2

class WithdrawAssetIcons {
    // Navigation directions, each built from a fixed action id.
    companion object IconProvider {
        /**
         * Each getter returns a fresh ActionOnlyNavDirections object.
         */
        fun getFirstIcon(): q_2 {
            return a_2(2131362039)
        }

        fun getSecondIcon(): q_2 {
            return a_2(2131362040)
        }

        fun getThirdIcon(): q_2 {
            return a_2(2131362043)
        }
    }
}
