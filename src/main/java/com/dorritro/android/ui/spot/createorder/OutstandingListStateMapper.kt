/*
 * Builds the margin outstanding tab state from the list and the selected tab index, with count set
 * to the list size.
 */
package com.dorritro.android.ui.spot.createorder

import com.dorritro.android.ui.spot.createorder.CreateOrderSpotViewModel.TabItemUiState
import com.dorritro.android.ui.spot.createorder.CreateOrderSpotViewModel.UiState
import exchange.model.MarginOutstanding

class OutstandingListStateMapper {
    suspend fun map(
        list: List<MarginOutstanding>,
        selectedIndex: Int
    ): TabItemUiState<List<MarginOutstanding>> {
        // An empty list is reported as Loading, not as a Success holding nothing.
        val uiState = if (list.isEmpty()) {
            UiState.Loading
        } else {
            UiState.Success(list)
        }

        return TabItemUiState(
            data = uiState,
            selectedItem = selectedIndex,
            count = list.size
        )
    }
}
