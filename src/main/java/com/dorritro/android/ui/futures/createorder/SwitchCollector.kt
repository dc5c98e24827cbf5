package com.dorritro.android.ui.futures.createorder

/**
 * Collects switchFlow into a SwitchEmitter, suspending until the flow completes or the coroutine
 * is cancelled.
 */
internal class SwitchCollector(
    private val fragment: CreateOrderFuturesFragment
) {
    suspend operator fun invoke() {
        fragment.viewModelOf().switchFlow().collect(
            SwitchEmitter(fragment)
        )
    }
}
