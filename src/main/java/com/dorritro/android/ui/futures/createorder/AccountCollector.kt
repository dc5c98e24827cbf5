/*
 * Collects the view model's accountFlow into an AccountEmitter, suspending until that flow
 * completes or the coroutine is cancelled.
 */
package com.dorritro.android.ui.futures.createorder

internal class AccountCollector(
    private val fragment: CreateOrderFuturesFragment
) {
    suspend operator fun invoke() {
        fragment.viewModelOf().accountFlow().collect(
            AccountEmitter(fragment)
        )
    }
}
