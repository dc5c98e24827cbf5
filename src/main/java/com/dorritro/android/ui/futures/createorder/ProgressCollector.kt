/*
 * Collects progressFlow into a ProgressEmitter, suspending until the flow completes or the
 * coroutine is cancelled.
 */
package com.dorritro.android.ui.futures.createorder

internal class ProgressCollector(
    private val fragment: CreateOrderFuturesFragment
) {
    suspend operator fun invoke() {
        fragment.viewModelOf().progressFlow().collect(
            ProgressEmitter(fragment)
        )
    }
}
