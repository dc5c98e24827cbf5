/*
 * Builds the open-orders tab state: the orders are narrowed to the instrument's symbol when
 * hideOtherSymbols is set, then wrapped with the selected index and the hide flag.
 */
package com.dorritro.android.ui.spot.createorder

import com.dorritro.android.ui.spot.createorder.CreateOrderSpotViewModel.TabItemUiState
import com.dorritro.android.ui.spot.createorder.CreateOrderSpotViewModel.UiState
import app.instruments.spot.SpotInstrumentsInfo
import exchange.model.SpotOpenOrder

class OpenOrdersStateMapper {
    suspend fun map(
        orders: List<SpotOpenOrder>,
        hideOtherSymbols: Boolean,
        instrument: SpotInstrumentsInfo,
        selectedIndex: Int
    ): TabItemUiState<List<SpotOpenOrder>> {
        val filteredOrders = if (hideOtherSymbols) {
            orders.filter { it.symbol == instrument.symbol }
        } else {
            orders
        }

        // An empty list, whether empty from the start or only after filtering, becomes Loading
        // rather than Success; for example, three orders with none matching give Loading with a
        // count of 3.
        val uiState = if (filteredOrders.isEmpty()) {
            UiState.Loading
        } else {
            UiState.Success(filteredOrders)
        }

        // The count is always taken from the unfiltered list.
        return TabItemUiState(
            data = uiState,
            selectedItem = selectedIndex,
            count = orders.size,
            hideOtherSet = hideOtherSymbols
        )
    }
}
