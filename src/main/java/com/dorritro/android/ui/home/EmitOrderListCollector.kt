/*
 * Adapts a flow of spot ticker lists into renderTrendCoins calls on the held fragment, one per
 * list.
 */
package com.dorritro.android.ui.home

import app.ticker.spot.SpotTicker
import kotlinx.coroutines.flow.FlowCollector

    class EmitOrderListCollector(private val fragment: HomeFragment): FlowCollector<List<SpotTicker>> {
        override suspend fun emit(value: List<SpotTicker>) {
            fragment.renderTrendCoins(value)
        }
    }
