/*
 * Builds a collector that passes each emitted String to the fragment's setDefaultText.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

fun OnViewCreatedCollect28Collector(
    fragment: CreateOrderFuturesFragment
) = FlowCollector<String> { text ->
    fragment.setDefaultText(text)
}
