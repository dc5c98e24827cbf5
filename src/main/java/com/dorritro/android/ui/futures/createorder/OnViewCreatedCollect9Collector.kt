/*
 * Builds a collector that passes each OneShotEvent<Unit> to onInfoEvent without reading its value.
 */
package com.dorritro.android.ui.futures.createorder

import app.result.OneShotEvent
import kotlinx.coroutines.flow.FlowCollector

fun OnViewCreatedCollect9Collector(
    fragment: CreateOrderFuturesFragment
) = FlowCollector<OneShotEvent<Unit>> { event ->
    fragment.onInfoEvent(event)
}
