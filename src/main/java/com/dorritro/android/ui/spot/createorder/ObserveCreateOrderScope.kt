/*
 * Starts six concurrent child coroutines in the receiver scope: five collector helpers and one
 * order-book combiner, so cancelling that scope stops them all.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Launches the fragment's collectors and feeds the combined spot state into the create-order view model.
 */
internal fun CoroutineScope.ObserveCreateOrderScope(fragment: CreateOrderSpotFragment) {
    launch {
        // Inside launch, this is the child coroutine's scope, so each helper's work is tied to
        // that child.
        SecondFlowCollectLambda(fragment).setup(this)
    }
    launch {
        BooleanCollectLambda(fragment)(this)
    }
    launch {
        TextIconCollectLambda(fragment)(this)
    }
    launch {
        ResultCollectLambda(fragment)(this)
    }
    launch {
        OrderFlowCollectLambda(fragment).setupInstrumentUpdates(this)
    }
    // Runs on the main dispatcher; combine waits until all three flows have emitted, then calls
    // placeOrder with the latest trio on every change.
    launch(Dispatchers.Main) {
        combine(
            getSpotViewModelOf(fragment).orderBookStateFlow,
            getSpotViewModelOf(fragment).sumAmountFilterFlow,
            getSpotViewModelOf(fragment).orderBookTypeFlow
        ) { orderBook, amount, type ->
            getCreateOrderViewModelOf(fragment).placeOrder(orderBook, amount, type)
        }.collect()
    }
}
