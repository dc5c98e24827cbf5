/*
 * Builds a collector that hands each emitted Boolean to the fragment's onTpslModeChanged, once per
 * emission.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

fun OnViewCreatedCollect25Collector(
    fragment: CreateOrderFuturesFragment
) = FlowCollector<Boolean> { visible ->
    fragment.onTpslModeChanged(visible)
}
