/*
 * Passes every recentOrders list of positions from the view model to the fragment's
 * onRecentOrdersChanged, suspending until collection ends.
 */
package com.dorritro.android.ui.futures.createorder

import exchange.model.PositionInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ErrorFlowObserver4(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().recentOrders.collect(object : FlowCollector<List<PositionInfo>> {
        override suspend fun emit(value: List<PositionInfo>) {
            fragment.onRecentOrdersChanged(value)
        }
    })
}
