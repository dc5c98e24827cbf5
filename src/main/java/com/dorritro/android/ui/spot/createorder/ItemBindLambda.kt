/*
 * Callback bound to one open order; invoking it passes that order to the view model's
 * setOpenOrders.
 */
package com.dorritro.android.ui.spot.createorder

import exchange.model.SpotOpenOrder

class ItemBindLambda(
    private val fragment: CreateOrderSpotFragment,
    private val order: SpotOpenOrder,
) : () -> Unit {
    fun setOpenOrders() {
        fragment.viewModel.setOpenOrders(order)
    }

    override fun invoke() {
        setOpenOrders()
    }
}
