package com.dorritro.android.ui.wallet.withdraw.withdrawasset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R

/**
 * The withdraw form's actions in the nav_withdraw graph: pick another asset, pick the network,
 * and the success screen.
 */
class CreateOrderFuturesFragmentDirections private constructor() {
    companion object {
        fun addressBook(): NavDirections =
            ActionOnlyNavDirections(R.id.action_withdrawAssetFragment_to_reselectAssetFragment)

        fun tagBook(): NavDirections =
            ActionOnlyNavDirections(R.id.action_withdrawAssetFragment_to_selectNetworkDialog)

        fun withdrawSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_withdrawAssetFragment_to_withdrawSuccessFragment)
    }
}
