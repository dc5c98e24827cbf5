/*
 * Sends every asset-pair UI state to renderAssetPairs via EmitStateCollector.
 */
package com.dorritro.android.ui.home

internal suspend fun HomeFragment.collectUiState() {
        viewModel.uiState.collect(
            EmitStateCollector(this)
        )
}
