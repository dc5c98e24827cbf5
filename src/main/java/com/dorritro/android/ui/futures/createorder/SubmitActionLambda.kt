/*
 * Callback bound to one open order; invoking it asks the fragment's view model to cancel that
 * order.
 */
package com.dorritro.android.ui.futures.createorder

import exchange.model.FuturesOpenOrder

/**
 * 把挂单交给 ViewModel 处理的回调
 *
 * [SubmitActionLambda]
 */
internal class SubmitActionLambda(
    private val fragment: CreateOrderFuturesFragment,
    private val order: FuturesOpenOrder,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModelOf().cancelOpenOrder(order)
    }
}
