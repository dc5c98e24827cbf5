package com.dorritro.android.ui.home

import kotlinx.coroutines.flow.FlowCollector
import app.ticker.spot.SpotTicker

class TickerStreamErrorHandler(
    private val viewModel: HomeViewModel,
    private val symbol: String
) {
    // Restarts the ticker stream for the same symbol after a failure.
    suspend fun handle(collector: FlowCollector<SpotTicker>, @Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        // Ignores the collector and the error, so every failure restarts the stream.
        viewModel.callStreamSingleTicker(symbol)
    }
}
