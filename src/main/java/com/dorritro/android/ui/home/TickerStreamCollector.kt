/*
 * Forwards each received spot ticker to the view model's trend coin update, making one suspending
 * call per ticker.
 */
package com.dorritro.android.ui.home

import app.ticker.spot.SpotTicker

class TickerStreamCollector(
    private val viewModel: HomeViewModel
) {
    suspend fun collect(ticker: SpotTicker) {
        viewModel.callUpdateTrendCoin(ticker)
    }
}
