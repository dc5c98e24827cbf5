/*
 * For each spot ticker, first forwards price info to the fragment's static helper, then updates
 * the view model's available balances from the same ticker.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector
import app.ticker.spot.SpotTicker

class ResultFlowCollector(
    private val fragment: CreateOrderSpotFragment,
) : FlowCollector<SpotTicker> {
    override suspend fun emit(spotTicker: SpotTicker) {
        CreateOrderSpotFragment.forwardPriceInfo(fragment, spotTicker)
        fragment.viewModel.setAvailableBalances(spotTicker)
    }
}
