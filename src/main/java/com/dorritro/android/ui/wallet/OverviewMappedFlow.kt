/*
 * Turns a flow of futures balances into a flow of total-value states, converting each item lazily
 * as it is collected.
 */
package com.dorritro.android.ui.wallet

import exchange.model.FuturesBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverviewMappedFlow(private val flow: Flow<FuturesBalance>) : Flow<WalletViewModel.TotalValueState> {
    override suspend fun collect(collector: FlowCollector<WalletViewModel.TotalValueState>) {
        flow.collect(OverviewMappedFlowCollector(collector))
    }
}
