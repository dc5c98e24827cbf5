/*
 * Builds the navigation requests that lead from the asset details screen into the deposit,
 * transfer and withdraw flows. Each private data class pairs one action id from the navigation
 * resources with the arguments that action carries. The companion factories are the only way to
 * get them, and they hand them out typed as plain NavDirections. A caller passes the result to a
 * NavController, which reads actionId and then arguments.
 */
package com.dorritro.android.ui.wallet.assetdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorritro.android.R

class AssetDetailsFragmentDirections private constructor() {
    private data class ActionAssetDetailsFragmentToDepositNavHostFragment(
        private val assetSelected: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_assetDetailsFragmentToDeposit_navHostFragment

        /**
         * A fresh Bundle is built on every read. The key "assetSelected" must match the argument
         * name the destination reads, and DepositFragment reads it back as navArgs.assetSelected
         * to pick its first screen.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("assetSelected", this.assetSelected)
                return result
            }
    }

    private data class ActionAssetDetailsFragmentToTransferNavHostFragment(
        private val fromWallet: String,
        private val toWallet: String,
        private val selectedAsset: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_assetDetailsFragmentToTransfer_navHostFragment

        /**
         * Each string goes in unchanged under its own key, so the order of the constructor values
         * decides which key each one lands under.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fromWallet", this.fromWallet)
                result.putString("toWallet", this.toWallet)
                result.putString("selectedAsset", this.selectedAsset)
                return result
            }
    }

    private data class ActionAssetDetailsFragmentToWithdrawNavHostFragment(
        private val assetSelected: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_assetDetailsFragmentToWithdraw_navHostFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("assetSelected", this.assetSelected)
                return result
            }
    }

    companion object {
        fun actionToDeposit(assetSelected: Boolean): NavDirections = ActionAssetDetailsFragmentToDepositNavHostFragment(
                assetSelected)

        fun actionToTransfer(
            fromWallet: String,
            toWallet: String,
            selectedAsset: String
        ): NavDirections = ActionAssetDetailsFragmentToTransferNavHostFragment(fromWallet, toWallet, selectedAsset)

        fun actionToWithdraw(assetSelected: Boolean): NavDirections = ActionAssetDetailsFragmentToWithdrawNavHostFragment(
                assetSelected)
    }
}
