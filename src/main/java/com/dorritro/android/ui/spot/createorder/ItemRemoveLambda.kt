/*
 * Callback that holds one margin outstanding item and, when invoked, asks the fragment's view
 * model to remove exactly that item.
 */
package com.dorritro.android.ui.spot.createorder

import exchange.model.MarginOutstanding

class ItemRemoveLambda(
    private val fragment: CreateOrderSpotFragment,
    private val outstanding: MarginOutstanding,
) : () -> Unit {
    fun removeOutstanding() {
        fragment.viewModel.removeOutstanding(outstanding)
    }

    override fun invoke() {
        removeOutstanding()
    }
}
