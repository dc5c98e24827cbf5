/*
 * Wraps a downstream collector and re-emits each balance overview as a total-value state, one for
 * one.
 */
package com.dorritro.android.ui.wallet

import exchange.model.BalanceOverview
import kotlinx.coroutines.flow.FlowCollector

class PriceMappedFlowCollector(
    private val collector: FlowCollector<WalletViewModel.TotalValueState>
) : FlowCollector<BalanceOverview> {
    /**
     * The USDT total becomes currency and the BTC total becomes usd, unchanged.
     */
    override suspend fun emit(value: BalanceOverview) {
        collector.emit(
            WalletViewModel.TotalValueState(
                currency = value.totalBalanceInUsdt,
                usd = value.totalBalanceInBtc
            )
        )
    }
}
