/*
 * Builds a collector that filters Holder<String> emissions before they reach the fragment.
 */
package com.dorritro.android.ui.futures.createorder

import app.result.Holder
import kotlinx.coroutines.flow.FlowCollector

fun OnViewCreatedCollect27Collector(
    fragment: CreateOrderFuturesFragment
) = FlowCollector<Holder<String>> { holder ->
    if (!holder.flag) {
        fragment.onAmountTextChanged(holder.data)
    }
}
