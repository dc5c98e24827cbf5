/*
 * Collects marginPairFlow into a MarginPairEmitter, suspending until the flow completes or the
 * coroutine is cancelled.
 */
package com.dorritro.android.ui.futures.createorder

internal class MarginPairCollector(
    private val fragment: CreateOrderFuturesFragment
) {
    suspend operator fun invoke() {
        fragment.viewModelOf().marginPairFlow().collect(
            MarginPairEmitter(fragment)
        )
    }
}
