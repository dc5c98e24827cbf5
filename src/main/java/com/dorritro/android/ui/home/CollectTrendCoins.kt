/*
 * Forwards each trend-coin ticker list to renderTrendCoins via EmitOrderListCollector.
 */
package com.dorritro.android.ui.home

internal suspend fun HomeFragment.collectTrendCoins() {
        viewModel.trendCoinsFlow.collect(
            EmitOrderListCollector(this)
        )
}
