/*
 * Supplies, from a companion function, navigation directions that carry only the
 * select-asset-to-deposit action id, with no arguments.
 */
package com.dorritro.android.ui.wallet.deposit.selectasset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R

class AssetSelectionHolder {
    companion object {
        fun getPlaceholderOptions(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_select_asset_to_deposit)
        }
    }
}
