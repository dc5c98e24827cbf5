/*
 * Picks which of four prepared asset list states the screen shows, keyed by tab index, and passes
 * the chosen UiState through unchanged.
 */
package com.dorritro.android.ui.home

import com.dorritro.android.ui.home.HomeViewModel.UiState
import exchange.model.AssetPair

class AggregatedAssetsMapper {
    fun collectAggregated(
        marketAssets: UiState<List<AssetPair>>,
        gainersAssets: UiState<List<AssetPair>>,
        losersAssets: UiState<List<AssetPair>>,
        assetsResult: UiState<List<AssetPair>>,
        selectedTab: Int
    ): UiState<List<AssetPair>> {
        // Any index outside 0 to 3, such as -1 or 4, yields UiState.Empty.
        return when (selectedTab) {
            0 -> marketAssets
            1 -> gainersAssets
            2 -> losersAssets
            3 -> assetsResult
            else -> UiState.Empty
        }
    }
}
