/*
 * Turns a flow of balance overviews into a flow of total-value states, converting each item lazily
 * as it is collected.
 */
package com.dorritro.android.ui.wallet

import exchange.model.BalanceOverview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceMappedFlow(private val flow: Flow<BalanceOverview>) : Flow<WalletViewModel.TotalValueState> {
    override suspend fun collect(collector: FlowCollector<WalletViewModel.TotalValueState>) {
        flow.collect(BalanceMappedFlowCollector(collector))
    }
}
