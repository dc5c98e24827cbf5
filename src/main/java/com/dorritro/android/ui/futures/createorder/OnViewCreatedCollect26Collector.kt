/*
 * Builds a collector that passes each emitted CreateOrderFuturesViewModel.OrderResult unchanged to
 * the fragment's onActionLabelsChanged.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

fun OnViewCreatedCollect26Collector(
    fragment: CreateOrderFuturesFragment
) = FlowCollector<CreateOrderFuturesViewModel.OrderResult> { result ->
    fragment.onActionLabelsChanged(result)
}
