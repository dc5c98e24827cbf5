/*
 * Suspends collecting the view model's amountErrorFlow into an OrderTextSink for this fragment.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun OrderTextCollector20(fragment: CreateOrderFuturesFragment) {
    fragment.viewModel.amountErrorFlow.collect(OrderTextSink(fragment))
}
