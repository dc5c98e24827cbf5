/*
 * Sends asset click events to EmitResultCollector, which navigates onward.
 */
package com.dorritro.android.ui.home

internal suspend fun HomeFragment.collectPairEvents() {
        viewModel.assetClickEvent.collect(
            EmitResultCollector(this)
        )
}
