/*
 * Builds a collector that ignores each Unit value and calls highlightStopLoss on the fragment.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

fun OnViewCreatedCollect23Collector(
    fragment: CreateOrderFuturesFragment
) = FlowCollector<Unit> {
    fragment.highlightStopLoss()
}
