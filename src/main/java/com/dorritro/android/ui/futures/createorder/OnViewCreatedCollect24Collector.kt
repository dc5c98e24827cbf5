/*
 * Builds a collector that passes each emitted Boolean straight to the fragment's setFlagOne.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

fun OnViewCreatedCollect24Collector(
    fragment: CreateOrderFuturesFragment
) = FlowCollector<Boolean> { enabled ->
    fragment.setFlagOne(enabled)
}
