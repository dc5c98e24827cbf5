/*
 * Feeds each FuturesBalance emitted by the view model's openOrdersFlow into the fragment's
 * onBalanceChanged handler.
 */
package com.dorritro.android.ui.futures.createorder

import exchange.model.FuturesBalance
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ErrorFlowObserver5(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().openOrdersFlow.collect(object : FlowCollector<FuturesBalance> {
        override suspend fun emit(value: FuturesBalance) {
            fragment.onBalanceChanged(value)
        }
    })
}
