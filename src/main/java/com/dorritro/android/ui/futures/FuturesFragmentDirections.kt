/*
 * Builds the NavDirections values that the futures screen hands to a navigation controller to open
 * its dialogs and fragments. Each private data class pairs one fixed destination id with typed
 * fields and packs those fields into a Bundle whenever arguments is read. The companion's factory
 * functions are the only way callers get these objects, and they return only the NavDirections
 * interface, so the concrete classes stay hidden. Destinations that take no values use
 * ActionOnlyNavDirections with just an id. The last group of companion functions forwards to the
 * earlier factories, fixing some arguments along the way.
 */
package com.dorritro.android.ui.futures

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import exchange.model.PositionInfo
import com.dorritro.android.R

/**
 * The private constructor means this class is never instantiated; everything is reached through
 * the companion object.
 */
class FuturesFragmentDirections private constructor() {
    /**
     * Leverage travels as strings, so no number formatting or range check happens here; callers
     * decide the text the dialog receives.
     */
    private data class AdjustLeverageDialogAction(
        val isOneWayMode: Boolean,
        val longLeverage: String,
        val shortLeverage: String
    ) : NavDirections {
        override val actionId: Int = R.id.adjust_leverage_dialog

        /**
         * A new Bundle is built on every read, so each caller gets its own copy, and editing it
         * does not change these fields or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOneWayMode", this.isOneWayMode)
                result.putString("longLeverage", this.longLeverage)
                result.putString("shortLeverage", this.shortLeverage)
                return result
            }
    }

    /**
     * The margin limit is passed as text, and symbol together with positionIdx tells the dialog
     * which position to adjust.
     */
    private data class AdjustMarginDialogAction(
        val maxAddable: String,
        val symbol: String,
        val positionIdx: Int
    ) : NavDirections {
        override val actionId: Int = R.id.adjust_margin_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("maxAddable", this.maxAddable)
                result.putString("symbol", this.symbol)
                result.putInt("positionIdx", this.positionIdx)
                return result
            }
    }

    /**
     * Only one int goes across under "selected", and no range is checked, so any value the caller
     * passes reaches the dialog unchanged.
     */
    private data class ChooseTimeInForceDialogAction(
        val selected: Int
    ) : NavDirections {
        override val actionId: Int = R.id.choose_time_in_force_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("selected", this.selected)
                return result
            }
    }

    /**
     * Same symbol and positionIdx pair as the margin action, plus a quote string, all under fixed
     * key strings that a reader of the Bundle must use exactly.
     */
    private data class ClosePositionDialogAction(
        val symbol: String,
        val quote: String,
        val positionIdx: Int
    ) : NavDirections {
        override val actionId: Int = R.id.close_position_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("symbol", this.symbol)
                result.putString("quote", this.quote)
                result.putInt("positionIdx", this.positionIdx)
                return result
            }
    }

    /**
     * This class and the next two carry an identical symbol and positionIdx payload and differ
     * only in the destination id they target.
     */
    private data class PositionTpSlDialogAction(
        val symbol: String,
        val positionIdx: Int
    ) : NavDirections {
        override val actionId: Int = R.id.position_tp_sl_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("symbol", this.symbol)
                result.putInt("positionIdx", this.positionIdx)
                return result
            }
    }

    private data class ReversePositionConfirmDialogAction(
        val symbol: String,
        val positionIdx: Int
    ) : NavDirections {
        override val actionId: Int = R.id.reverse_position_confirm_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("symbol", this.symbol)
                result.putInt("positionIdx", this.positionIdx)
                return result
            }
    }

    /**
     * Routed to R.id.share_pnl_position_dialog despite carrying the same two fields as the classes
     * above.
     */
    private data class PelleVoPositionDialogAction(
        val symbol: String,
        val positionIdx: Int
    ) : NavDirections {
        override val actionId: Int = R.id.share_pnl_position_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("symbol", this.symbol)
                result.putInt("positionIdx", this.positionIdx)
                return result
            }
    }

    /**
     * These defaults repeat the ones on transferFunds; since that factory always passes all three
     * values, the class defaults only apply if the class is built directly.
     */
    private data class TransferNavHostFragmentAction(
        val fromWallet: String = "Spot",
        val toWallet: String = "USD-M Futures",
        val selectedAsset: String = "USDT"
    ) : NavDirections {
        override val actionId: Int = R.id.transfer_nav_host_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fromWallet", this.fromWallet)
                result.putString("toWallet", this.toWallet)
                result.putString("selectedAsset", this.selectedAsset)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections gives an empty argument Bundle, so these destinations open with
         * nothing but their id.
         */
        fun showTransactionListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.show_transaction_list_fragment)

        fun slideUpFuturesTradingFeeAction(): NavDirections =
            ActionOnlyNavDirections(R.id.slide_up_futures_trading_fee_action)

        fun showLeverageBracketsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.show_leverage_brackets_fragment)

        fun slideRightToLeft(): NavDirections =
            ActionOnlyNavDirections(R.id.slide_right_to_left)

        fun slideLeftToRight(): NavDirections =
            ActionOnlyNavDirections(R.id.slide_left_to_right)

        fun showSymbolListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.show_symbol_list_fragment)

        fun showExecutionHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.show_execution_history_fragment)

        fun showRunningOrdersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.show_running_orders_fragment)

        fun showCurrentPositionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.show_current_position_fragment)

        /**
         * Any argument can be overridden by name, for example transferFunds(selectedAsset = "BTC")
         * still moves from "Spot" to "USD-M Futures" but with "BTC" selected.
         */
        fun transferFunds(
            fromWallet: String = "Spot",
            toWallet: String = "USD-M Futures",
            selectedAsset: String = "USDT"
        ): NavDirections = TransferNavHostFragmentAction(fromWallet, toWallet, selectedAsset)

        fun adjustLeverage(
            isOneWayMode: Boolean,
            longLeverage: String,
            shortLeverage: String
        ): NavDirections = AdjustLeverageDialogAction(isOneWayMode, longLeverage, shortLeverage)

        fun adjustMargin(
            maxAddable: String,
            symbol: String,
            positionIdx: Int
        ): NavDirections = AdjustMarginDialogAction(maxAddable, symbol, positionIdx)

        /**
         * Wraps the value in a data class, so two calls with the same index produce equal
         * directions.
         */
        fun chooseTimeInForce(selected: Int): NavDirections =
            ChooseTimeInForceDialogAction(selected)

        fun closePosition(
            symbol: String,
            quote: String,
            positionIdx: Int
        ): NavDirections = ClosePositionDialogAction(symbol, quote, positionIdx)

        fun positionTpSl(symbol: String, positionIdx: Int): NavDirections =
            PositionTpSlDialogAction(symbol, positionIdx)

        fun reversePositionConfirm(symbol: String, positionIdx: Int): NavDirections =
            ReversePositionConfirmDialogAction(symbol, positionIdx)

        fun pelleVoPosition(symbol: String, positionIdx: Int): NavDirections =
            PelleVoPositionDialogAction(symbol, positionIdx)
    

        // The order panel's names for the screens it opens.
        fun updateDirections(position: PositionInfo, amount: String, price: String): NavDirections =
            adjustMargin(amount, position.symbol, position.positionIdx)

        /**
         * Fixes one-way mode to true and sends the same text for both sides, so
         * actionToLeverage(20) opens the leverage dialog with long "20" and short "20".
         */
        fun actionToLeverage(leverage: Int): NavDirections =
            adjustLeverage(true, leverage.toString(), leverage.toString())

        /**
         * A second name for positionTpSl, with identical arguments and destination.
         */
        fun positionDirections(symbol: String, positionIdx: Int): NavDirections = positionTpSl(symbol, positionIdx)

        /**
         * Resolves to the slide_right_to_left action, while actionToProgress below resolves to
         * slide_left_to_right.
         */
        fun navigateToFutures(): NavDirections =
            slideRightToLeft()

        fun actionToProgress(): NavDirections =
            slideLeftToRight()

        /**
         * Both this function and navigateToAlerts return the slide_up_futures_trading_fee_action
         * id, so they open the same destination.
         */
        fun actionToRefresh(): NavDirections =
            slideUpFuturesTradingFeeAction()

        // The screen's more-options icon opens the futures preferences.
        fun navigateToAlerts(): NavDirections =
            slideUpFuturesTradingFeeAction()
    }
}
