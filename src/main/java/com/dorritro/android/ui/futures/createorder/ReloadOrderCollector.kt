package com.dorritro.android.ui.futures.createorder

/**
 * Collects resultFlow into a ResultCollector built on the same fragment, suspending until that
 * flow completes or is cancelled.
 */
internal class ReloadOrderCollector(
    private val fragment: CreateOrderFuturesFragment
) {
    suspend operator fun invoke() {
        fragment.viewModelOf().resultFlow().collect(
            ResultCollector(fragment)
        )
    }
}
