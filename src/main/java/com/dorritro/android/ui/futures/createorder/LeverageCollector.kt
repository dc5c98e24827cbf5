package com.dorritro.android.ui.futures.createorder

/**
 * Collects leverageFlow into a LeverageEmitter, suspending until the flow completes or the
 * collecting coroutine is cancelled.
 */
internal class LeverageCollector(
    private val fragment: CreateOrderFuturesFragment
) {
    suspend operator fun invoke() {
        fragment.viewModelOf().leverageFlow().collect(
            LeverageEmitter(fragment)
        )
    }
}
