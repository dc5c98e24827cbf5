/*
 * Collects orderInfoFlow into an OrderInfoEmitter, suspending until the flow completes or the
 * coroutine is cancelled.
 */
package com.dorritro.android.ui.futures.createorder

internal class OrderInfoCollector(
    private val fragment: CreateOrderFuturesFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModelOf().orderInfoFlow().collect(
            OrderInfoEmitter(fragment)
        )
    }
}
