/*
 * Passes each submit state from the create-order view model unchanged to the fragment's
 * forwardActionState method.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector

internal class StateEmitter16(
    private val fragment: CreateOrderSpotFragment
) : FlowCollector<CreateOrderSpotViewModel.SubmitState> {
    override suspend fun emit(value: CreateOrderSpotViewModel.SubmitState) {
        CreateOrderSpotFragment.forwardActionState(fragment, value)
    }
}
