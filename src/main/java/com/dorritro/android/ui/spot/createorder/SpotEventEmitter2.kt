/*
 * Reacts to order actions from the spot view model by setting the side in the create-order view
 * model when a CreateOrder action arrives.
 */
package com.dorritro.android.ui.spot.createorder

import com.dorritro.android.ui.spot.SpotViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.result.OneShotEvent

internal class SpotEventEmitter2(
    private val fragment: CreateOrderSpotFragment
) : FlowCollector<OneShotEvent<SpotViewModel.OrderAction?>> {
    override suspend fun emit(value: OneShotEvent<SpotViewModel.OrderAction?>) {
        // The action is read through value instead of takeValue; every case other than
        // CreateOrder, including null, does nothing.
        when (val action = value.value) {
            null -> Unit
            SpotViewModel.OrderAction.NoOrderAction -> {
                // do nothing
            }
            is SpotViewModel.OrderAction.CreateOrder -> {
                // For example, a CreateOrder action carrying a side makes setSide receive that
                // side.
                CreateOrderSpotFragment.getCreateOrderViewModelOf(fragment).setSide(action.side)
            }
            else -> Unit
        }
    }
}
