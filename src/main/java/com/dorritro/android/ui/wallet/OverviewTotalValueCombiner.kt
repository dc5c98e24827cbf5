/*
 * Merges the futures, funding and price balances into one total-value state by adding the three
 * quote totals together and the three BTC totals together.
 */
package com.dorritro.android.ui.wallet

import exchange.model.BalanceOverview
import exchange.model.FuturesBalance
import app.utils.FuturesCalc
import app.utils.allNotEmpty as areAllBlank

class OverviewTotalValueCombiner {
    fun combine(
        walletState: FuturesBalance,
        fundingState: BalanceOverview,
        priceState: BalanceOverview
    ): WalletViewModel.TotalValueState {
        // The gate passes only the three quote totals to areAllBlank, so the BTC totals are summed
        // without a check of their own.
        if (areAllBlank(
                walletState.equityQuote,
                fundingState.totalBalanceInUsdt,
                priceState.totalBalanceInUsdt
            )
        ) {
            return WalletViewModel.TotalValueState(
                currency = FuturesCalc.sum(
                    walletState.equityQuote,
                    fundingState.totalBalanceInUsdt,
                    priceState.totalBalanceInUsdt
                ),
                usd = FuturesCalc.sum(
                    walletState.equityBtc,
                    fundingState.totalBalanceInBtc,
                    priceState.totalBalanceInBtc
                )
            )
        }
        // When the gate fails, the default TotalValueState is returned instead of a partial sum.
        return WalletViewModel.TotalValueState()
    }
}
