/*
 * Builds the navigation directions that lead away from the spot screen. The companion object is
 * the entry point. Its factories return a plain ActionOnlyNavDirections for destinations that need
 * no arguments. For the other destinations they return one of two private NavDirections classes,
 * which pack their string values into a Bundle under fixed keys. Those keys have to match the
 * argument names that the destination reads.
 */
package com.dorritro.android.ui.spot

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R

class SpotNavDirections {

    /**
     * Carries the two coin names to the borrow/repay dialog, and both names take part in equality
     * and hashing.
     */
    private class ToBorrowRepayAction(
        private val borrowCoin: String,
        private val repayCoin: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_spotFragment_to_borrowRepayDialog

        /**
         * A new Bundle is built on every read, so changes a caller makes to one Bundle do not show
         * up in later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("borrowCoin", this.borrowCoin)
                result.putString("repayCoin", this.repayCoin)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToBorrowRepayAction) return false
            if (borrowCoin != other.borrowCoin) return false
            if (repayCoin != other.repayCoin) return false

            return true
        }

        /**
         * Combines both fields with the usual 31 multiplier, so instances that are equal under
         * equals also get the same hash.
         */
        override fun hashCode(): Int {
            var result = borrowCoin.hashCode()
            result = 31 * result + repayCoin.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionSpotFragmentToBorrowRepayDialog(borrowCoin=$borrowCoin, repayCoin=$repayCoin)"
    }

    /**
     * The defaults match those of transfer(), so an instance built without arguments moves USDT
     * from Spot to USD-M Futures.
     */
    private class ToTransferAction(
        private val toWallet: String = "USD-M Futures",
        private val fromWallet: String = "Spot",
        private val selectedAsset: String = "USDT",
    ) : NavDirections {
        override val actionId: Int = R.id.action_spotFragment_to_transferNavHostFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("toWallet", this.toWallet)
                result.putString("fromWallet", this.fromWallet)
                result.putString("selectedAsset", this.selectedAsset)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToTransferAction) return false
            if (toWallet != other.toWallet) return false
            if (fromWallet != other.fromWallet) return false
            if (selectedAsset != other.selectedAsset) return false

            return true
        }

        override fun hashCode(): Int {
            var result = toWallet.hashCode()
            result = 31 * result + fromWallet.hashCode()
            result = 31 * result + selectedAsset.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionSpotFragmentToTransferNavHostFragment(toWallet=$toWallet, fromWallet=$fromWallet, selectedAsset=$selectedAsset)"
    }

    companion object {

        /**
         * Both coin names are required here, unlike the arguments of transfer(), which all have
         * defaults.
         */
        fun borrowRepay(
            borrowCoin: String,
            repayCoin: String
        ): NavDirections = ToBorrowRepayAction(borrowCoin, repayCoin)

        fun toOrderSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_spotFragment_to_orderSettings)

        fun toTradeHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_spotFragment_to_tradeHistory)

        fun toAssetDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_spotFragment_to_assetDetails)

        fun toMarginAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_spotFragment_to_marginAccount)

        fun toHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_spotFragment_to_help)

        /**
         * Each omitted argument falls back to its default, so transfer(selectedAsset = "BTC")
         * moves BTC from Spot to USD-M Futures.
         */
        fun transfer(
            toWallet: String = "USD-M Futures",
            fromWallet: String = "Spot",
            selectedAsset: String = "USDT"
        ): NavDirections = ToTransferAction(toWallet, fromWallet, selectedAsset)
    }
}
