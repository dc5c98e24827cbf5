/*
 * Calls reset on the fragment's order view model each time this callback runs.
 */
package com.dorritro.android.ui.futures.createorder

/**
 * Reset 的 Lambda
 *
 * [ResetLambda]
 */
internal class ResetLambda(private val fragment: CreateOrderFuturesFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModelOf().reset()
    }
}
