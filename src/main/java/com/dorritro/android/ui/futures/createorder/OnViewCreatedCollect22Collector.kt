/*
 * Builds a collector that forwards each emitted Holder<String> unchanged to the fragment's
 * setResult.
 */
package com.dorritro.android.ui.futures.createorder

import app.result.Holder
import kotlinx.coroutines.flow.FlowCollector

fun OnViewCreatedCollect22Collector(
    fragment: CreateOrderFuturesFragment
) = FlowCollector<Holder<String>> { holder ->
    fragment.setResult(holder)
}
