package com.dorritro.android.ui.futures.createorder

/**
 * Collect state from the view model.
 *
 * [StateObserverCoroutine2]
 */
class StateObserverCoroutine2(private val fragment: CreateOrderFuturesFragment) {

    // 采集状态
    suspend operator fun invoke() {
        // Each value from directionFlow is passed on as the maximum amount.
        fragment.viewModelOf().directionFlow.collect { amount ->
            fragment.onMaxAmountChanged(amount)
        }
    }
}
