/*
 * Builds a navigation direction that carries only a fixed action id and no arguments, creating a
 * new one on each call.
 */
package com.dorritro.android.ui.wallet.withdraw.selectasset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AssetListDefaults {

    companion object {
        fun getAssetListMenuIcon(): NavDirections = ActionOnlyNavDirections(2131362028)
    }
}
