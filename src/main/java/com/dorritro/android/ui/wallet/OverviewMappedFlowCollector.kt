/*
 * Forwards each futures balance downstream as a total-value state, one emission per upstream item.
 */
package com.dorritro.android.ui.wallet

import exchange.model.FuturesBalance
import kotlinx.coroutines.flow.FlowCollector

class OverviewMappedFlowCollector(
    private val collector: FlowCollector<WalletViewModel.TotalValueState>
) : FlowCollector<FuturesBalance> {
    /**
     * Quote equity becomes currency and BTC equity becomes usd, with no further computation.
     */
    override suspend fun emit(value: FuturesBalance) {
        collector.emit(
            WalletViewModel.TotalValueState(
                currency = value.equityQuote,
                usd = value.equityBtc
            )
        )
    }
}
