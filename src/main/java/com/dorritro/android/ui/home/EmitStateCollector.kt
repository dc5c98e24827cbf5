/*
 * Passes every UiState, whose asset-pair list may be null, unchanged to the fragment's
 * renderAssetPairs for display.
 */
package com.dorritro.android.ui.home

import exchange.model.AssetPair
import kotlinx.coroutines.flow.FlowCollector

    class EmitStateCollector(private val fragment: HomeFragment): FlowCollector<HomeViewModel.UiState<List<AssetPair>?>> {
        override suspend fun emit(value: HomeViewModel.UiState<List<AssetPair>?>) {
            fragment.renderAssetPairs(value)
        }
    }
