package com.dorritro.android.ui.futures.createorder

internal class QuotePairCollector(
    private val fragment: CreateOrderFuturesFragment
) {
    /**
     * Suspends until quotePairFlow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        fragment.viewModelOf().quotePairFlow().collect(
            QuotePairEmitter(fragment)
        )
    }
}
