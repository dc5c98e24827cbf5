/*
 * Builds the navigation requests that the wallet screen hands to the navigation controller.
 * Argument-free moves use ActionOnlyNavDirections with a fixed action id. Moves that carry data
 * use small private data classes that keep the values and pack them into a Bundle whenever
 * arguments is read. The short alias functions at the end forward to the main builders, so every
 * route is defined in one place.
 */
package com.dorritro.android.ui.wallet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R

/**
 * The class has no instance members; callers reach every builder through the companion, as
 * WalletFragmentDirections.toDeposit(true).
 */
class WalletFragmentDirections {
    companion object Factory {
        /**
         * @see R.id.action_wallet_fragment_to_wallet_home
         */
        fun toWalletHome(): NavDirections = ActionOnlyNavDirections(R.id.action_wallet_fragment_to_wallet_home)

        /**
         * Passes the flag through unchanged; false is a valid value and still ends up in the
         * Bundle.
         */
        fun toDeposit(
            assetSelected: Boolean,
        ): NavDirections = ActionFragmentWalletToDepositNavHostFragment(assetSelected)

        /**
         * @see R.id.action_wallet_fragment_to_wallet_select
         */
        fun toWalletSelect(): NavDirections = ActionOnlyNavDirections(R.id.action_wallet_fragment_to_wallet_select)

        /**
         * @see R.id.action_wallet_fragment_to_wallet_details
         */
        fun toWalletDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_wallet_fragment_to_wallet_details)

        /**
         * The request resolves to the share_pnl_position_dialog action id, not to an id named
         * after this method.
         */
        fun toPelleVoPositionDialog(
            symbol: String,
            positionIdx: Int,
        ): NavDirections = ActionFragmentWalletToPelleVoPositionDialog(
            symbol,
            positionIdx,
        )

        /**
         * All three parameters are Strings, so the compiler cannot catch swapped arguments; keep
         * the order from, to, asset.
         */
        fun toTransfer(
            fromWallet: String,
            toWallet: String,
            selectedAsset: String,
        ): NavDirections = ActionFragmentWalletToTransferNavHostFragment(
            fromWallet,
            toWallet,
            selectedAsset,
        )

        fun toWithdraw(
            assetSelected: Boolean,
        ): NavDirections = ActionFragmentWalletToWithdrawNavHostFragment(assetSelected)

        // The spot and funding tabs' names for the actions above; the funding tab has picked its
        // asset before it withdraws.
        val factory get() = this
        fun actionFastBuyConfirmation() = toWalletDetails()
        fun actionTransfer(fromWallet: String, toWallet: String, selectedAsset: String) = toTransfer(fromWallet, toWallet, selectedAsset)
        fun actionToTransfer(fromWallet: String, toWallet: String, selectedAsset: String) = toTransfer(fromWallet, toWallet, selectedAsset)
        fun actionFundWallet(assetSelected: Boolean) = toDeposit(assetSelected)
        fun actionToDeposit(assetSelected: Boolean) = toDeposit(assetSelected)
        fun actionToWithdraw() = toWithdraw(true)
    }

    /**
     * Being a data class, two requests with the same flag compare equal and hash alike.
     */
    private data class ActionFragmentWalletToDepositNavHostFragment(
        private val assetSelected: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_wallet_fragment_to_deposit_nav_host
        override val arguments: Bundle
            @Suppress("DEPRECATION")
            get() {
                // A new Bundle is built on every read of arguments, so changing one returned
                // Bundle never affects later reads.
                val result = Bundle()
                result.putBoolean("assetSelected", this.assetSelected)
                return result
            }
    }

    /**
     * This has the same shape as the deposit request; only actionId tells the two apart, so keep
     * the ids distinct.
     */
    private data class ActionFragmentWalletToWithdrawNavHostFragment(
        private val assetSelected: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_wallet_fragment_to_withdraw_nav_host
        override val arguments: Bundle
            @Suppress("DEPRECATION")
            get() {
                val result = Bundle()
                result.putBoolean("assetSelected", this.assetSelected)
                return result
            }
    }

    /**
     * Index values are not range-checked here; any Int, negative included, is put into the Bundle
     * as given.
     */
    private data class ActionFragmentWalletToPelleVoPositionDialog(
        private val symbol: String,
        private val positionIdx: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_wallet_fragment_to_share_pnl_position_dialog
        override val arguments: Bundle
            @Suppress("DEPRECATION")
            get() {
                val result = Bundle()
                result.putString("symbol", this.symbol)
                result.putInt("positionIdx", this.positionIdx)
                return result
            }
    }

    private data class ActionFragmentWalletToTransferNavHostFragment(
        private val fromWallet: String,
        private val toWallet: String,
        private val selectedAsset: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_wallet_fragment_to_transfer_nav_host
        override val arguments: Bundle
            @Suppress("DEPRECATION")
            get() {
                // The keys here are plain string literals, so renaming one changes the name the
                // receiving screen must read.
                val result = Bundle()
                result.putString("fromWallet", this.fromWallet)
                result.putString("toWallet", this.toWallet)
                result.putString("selectedAsset", this.selectedAsset)
                return result
            }
    }
}
